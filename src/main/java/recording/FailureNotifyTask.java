/*
 * Runnable that pairs a download listener with a failure message, so the report can be queued and
 * delivered later; run is native.
 */
package recording;

import androidx.core.app.NativeUtil;

import app.speech3.FileDownloader;

public final class FailureNotifyTask implements Runnable {
    public final FileDownloader.DownloadListener2 listener;
    public final String message;

    static {
        NativeUtil.classes3Ini0(458);
    }

    public FailureNotifyTask(FileDownloader.DownloadListener2 listener, String message) { this.listener = listener; this.message = message; }
    @Override public final native void run();
}
