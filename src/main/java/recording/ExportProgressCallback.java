/*
 * Download listener tied to a ProgressDialog and its owning Activity. It also holds a one-element
 * boolean array shared with the code that created it, and all three of its handlers are native.
 */
package recording;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import app.speech3.FileDownloader;

class ExportProgressCallback implements FileDownloader.DownloadListener2 {

    final boolean[] handled;
    final Activity activity;
    final ProgressDialog dialog;

    static {
        NativeUtil.classes3Ini0(210);
    }

    ExportProgressCallback(boolean[] handled, Activity activity, ProgressDialog dialog) {
        this.handled = handled;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public native void onProgress(Float progress);

    @Override
    public native void onFailure(String message);

    @Override
    public native void onSuccess(String path);
}
