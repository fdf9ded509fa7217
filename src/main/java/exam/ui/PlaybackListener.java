/*
 * Receives playback completion, progress against a maximum, and errors.
 */
package exam.ui;

public interface PlaybackListener {
    void onAudioComplete();
    void progressChanged(int progress, int max);
    void onError(Exception e);
}
