/*
 * Download listener that keeps a Context for its native progress, failure and success handlers;
 * AudioCaptureBase's native download helper takes a listener of this interface.
 */
package recording;

import android.content.Context;

import androidx.core.app.NativeUtil;

import app.speech3.FileDownloader;

class ContextResultCallback implements FileDownloader.DownloadListener2 {

    final Context context;

    static {
        NativeUtil.classes3Ini0(449);
    }

    ContextResultCallback(Context context) {
        this.context = context;
    }

    @Override
    public native void onProgress(Float progress);

    @Override
    public native void onFailure(String message);

    @Override
    public native void onSuccess(String path);
}
