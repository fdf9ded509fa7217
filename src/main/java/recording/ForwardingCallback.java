/*
 * Download listener that wraps another listener; its own three handlers are native. The static
 * invoke helpers call onProgress, onFailure or onSuccess directly on whichever listener they are
 * given.
 */
package recording;

import androidx.core.app.NativeUtil;

import app.speech3.FileDownloader;

class ForwardingCallback implements FileDownloader.DownloadListener2 {

    final FileDownloader.DownloadListener2 listener;

    static {
        NativeUtil.classes3Ini0(471);
    }

    ForwardingCallback(FileDownloader.DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public native void onProgress(Float progress);

    /**
     * Passes the value straight through; a null listener throws NullPointerException.
     */
    public static void invokeProgress(FileDownloader.DownloadListener2 listener, Float progress) {
        listener.onProgress(progress);
    }

    @Override
    public native void onFailure(String message);

    public static void invokeFailure(FileDownloader.DownloadListener2 listener, String message) {
        listener.onFailure(message);
    }

    @Override
    public native void onSuccess(String path);

    public static void invokeSuccess(FileDownloader.DownloadListener2 listener, String path) {
        listener.onSuccess(path);
    }
}
