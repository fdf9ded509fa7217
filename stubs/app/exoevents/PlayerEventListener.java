/*
 * Stand-in for part of the ExoPlayer media engine (the app's renamed copy of it is not in the tree, and no registry here
 * serves ExoPlayer): app.exo.ExoPlayerInstance plays through android.media.MediaPlayer; the pieces around it keep
 * what they are given. Only the members that app.player2.ExoMediaPlayer calls.
 */
package app.exoevents;

import android.view.Surface;

import app.exovideo.VideoFrameListener;

import com.google.android.exoplayer2.Format;

/** Video and analytics events; each has an empty default. */
public interface PlayerEventListener {
    default void onVideoInputFormatChanged(Format format) {
    }

    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onRenderedFirstFrame(VideoFrameListener listener) {
    }

    default void onSurfaceChanged(Surface surface) {
    }

    default void addVideoFrameListener(VideoFrameListener listener) {
    }

    default void onBufferUpdate(String path, long currentMs, long totalMs) {
    }
}
