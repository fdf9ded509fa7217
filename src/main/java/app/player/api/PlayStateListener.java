/*
 * Callback receiving an integer playback state, as listed in PlaybackState.
 */
package app.player.api;

public interface PlayStateListener {
    void onPlaybackStateChanged(int state);
}
