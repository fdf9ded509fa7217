/*
 * Download listener that carries a Context, another listener of the same interface, and a source
 * and a target File, plus a handled flag of its own; its progress, failure and success handlers
 * are native.
 */
package recording;

import android.content.Context;

import androidx.core.app.NativeUtil;

import java.io.File;

import app.speech3.FileDownloader;

class ExportResultCallback implements FileDownloader.DownloadListener2 {

    final Context context;
    final FileDownloader.DownloadListener2 listener;
    final File sourceFile;
    final File targetFile;
    /**
     * Unlike the array guards elsewhere in this package, this flag belongs to one callback object
     * and is not shared.
     */
    private boolean handled;

    static {
        NativeUtil.classes3Ini0(720);
    }

    ExportResultCallback(Context context, FileDownloader.DownloadListener2 listener, File sourceFile, File targetFile) {
        this.context = context;
        this.listener = listener;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public native void onProgress(Float progress);

    @Override
    public native void onFailure(String message);

    @Override
    public native void onSuccess(String path);
}
