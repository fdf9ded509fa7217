/*
 * Playback state codes 1 to 4: idle, buffering, ready, ended.
 */
package app.player.api;

public interface PlaybackState {
    int STATE_IDLE  = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY  = 3;
    int STATE_ENDED = 4;
}
