/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package com.google.android.exoplayer2;

/**
 * A video format as its caller reads it: o0O0oOoo width, o0O0oo0 height, o0O0ooOO pixel width/height ratio (ExoMediaPlayer
 * divides by o0O0oOoo after checking it is non-zero, and hands (o0O0oOoo, o0O0oo0, height/width ratio) to (width, height, ratio)).
 */
public final class Format {
    public final int o0O0oOoo;
    public final int o0O0oo0;
    public final float o0O0ooOO;

    public Format(int width, int height, float pixelWidthHeightRatio) {
        this.o0O0oOoo = width;
        this.o0O0oo0 = height;
        this.o0O0ooOO = pixelWidthHeightRatio;
    }
}
