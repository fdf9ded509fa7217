/*
 * Player contract covering display surface, source preparation, playback control, size, position
 * and duration queries, and listener registration; the add and set listener methods return the
 * player itself so calls can be chained.
 */
package app.player.api;

import android.view.SurfaceHolder;

public interface MediaPlayer2 {
    void setDisplay(SurfaceHolder holder);
    MediaPlayer2 addSizeListener(VideoSizeListener l);
    void prepare(String sourceUri);
    void setRepeatMode(int r);
    MediaPlayer2 setErrorListener(ErrorListener l);
    void setVolume(float v);
    int getVideoWidth();
    int getVideoHeight();
    boolean isPlaying();
    long getCurrentPosition();
    void setPlayWhenReady(boolean playWhenReady);
    void removeSizeListener(VideoSizeListener l);
    int getPlaybackState();
    MediaPlayer2 setPlayStateListener(PlayStateListener l);
    void seekTo(int windowNum, boolean positionMs);
    long getDuration();
    void release();
}
