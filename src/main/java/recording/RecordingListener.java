/*
 * Listener interface for recording errors, start, progress in milliseconds, saved file paths and
 * volume levels.
 */
package recording;

public interface RecordingListener {
    void onError(Integer errorCode, String message);

    void onRecordStarted();

    void onProgress(Integer ms);

    void onFileSaved(String waveOnlyPath, String evalTargetPath, boolean synced);

    void onVolume(Integer... volume);
}
