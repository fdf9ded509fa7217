/*
 * Callback interface for recording state changes, audio data, encoder readiness and the start,
 * finish, cancel and stop events.
 */
package recording;

public interface RecordCallback {
    void onRecordingChanged(boolean recording);
    void onAudioData(byte[] data);
    void onEncoderReady(com.altatro.dict.voicerecognize.RecognizeCallback recognizeCallback);
    void onStarted();
    void onFinished();
    void onCancelled();
    void onStopped();
}
