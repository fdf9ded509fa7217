/*
 * Callback receiving elapsed and total playback times as long values.
 */
package app.player.api;

public interface ProgressListener {
    void onProgress(long elapsedMs, long totalMs);
}
