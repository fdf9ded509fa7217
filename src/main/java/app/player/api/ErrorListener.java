/*
 * Callback receiving an exception; ExoMediaPlayer passes playback errors to it.
 */
package app.player.api;

public interface ErrorListener {
    void onError(Exception e);
}
