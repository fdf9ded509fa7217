/*
 * RecordingListener that passes events to its RecordingSession. The interface methods are native,
 * while the static helpers show error messages through the session callback and finish the
 * recording.
 */
package recording;

import androidx.core.app.NativeUtil;

class SessionListener implements RecordingListener {
    final RecordingSession session;
    boolean finished;

    static {
        NativeUtil.classes3Ini0(596);
    }

    SessionListener(RecordingSession session) {
        this.session = session;
    }

    @Override
    public native void onError(Integer errorCode, String message);

    /**
     * The session callback may be null, and then the message is dropped.
     */
    public static void forwardErrorMessage(SessionListener listener, String message) {
        if (listener.session.callback != null) {
            listener.session.callback.showMessage(message);
        }
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onProgress(Integer ms);

    /**
     * Both recording start and recording stop end in finishRecording on the session.
     */
    public static void handleRecordStarted(SessionListener listener) {
        listener.session.finishRecording();
    }

    public static void handleRecordStopped(SessionListener listener) {
        listener.session.finishRecording();
    }

    @Override
    public native void onFileSaved(String waveOnlyPath, String evalTargetPath, boolean synced);

    @Override
    public native void onVolume(Integer... volume);
}
