/*
 * RecordingListener that carries a SearchBooleanCallback, a String array and a follow-up Runnable.
 * Recording events (errors, saved files, volume readings, start and progress) reach the native
 * handlers with that context attached.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import recording.RecordingListener;

class SearchRecordingListener implements RecordingListener {
    static {
        NativeUtil.classes2Ini0(1323);
    }

    final SearchBooleanCallback callback;
    final String[] names;
    final Runnable next;

    SearchRecordingListener(final SearchBooleanCallback callback, final String[] names, final Runnable next) {
        this.callback = callback;
        this.names = names;
        this.next = next;
    }

    @Override
    public native void onError(Integer errorCode, String message);

    @Override
    public native void onFileSaved(String filePath, String fileName, boolean autoCancel);

    /**
     * A varargs parameter, so a caller may pass any number of volume values, including none.
     */
    @Override
    public native void onVolume(Integer... volumes);

    @Override
    public native void onRecordStarted();

    @Override
    public native void onProgress(Integer progress);
}
