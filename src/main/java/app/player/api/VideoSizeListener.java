/*
 * Callback receiving video width, height and the aspect ratio ExoMediaPlayer computes.
 */
package app.player.api;

public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height, float ratio);
}
