/*
 * Holds the host Activity and a FileOpener.Downloader for the app-update flow, and exposes them to
 * the package's listener and callback classes through static accessors. Most behaviour sits in
 * native methods, including the downloader's callbacks, so the Java side mainly carries state and
 * entry points.
 */
package app.speech3;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import app.callback.StringDecoder;
import app.util.FileOpener;

/**
 * 应用更新对话框管理器.
 */
public class UpdateDialog {

    public static final String tag;

    /** 下载进度对话框 */
    private ProgressDialog progressDialog;

    private boolean downloading;

    /** 下载器 */
    private final FileOpener.Downloader downloadListener = new FileOpener.Downloader() {
        static {
            // The anonymous downloader registers its own native methods with index 302 when it is
            // initialized, separately from the outer class's index 265.
            NativeUtil.classes3Ini0(302);
        }

        @Override
        public native void onStart(Activity context);

        @Override
        public native boolean download(String url, String outputFile, FileOpener.ProgressListener listener)
                throws Exception;

        @Override
        public native int getMessageResId();
    };

    private Activity activity;

    static {
        // The native registration runs before tag is decoded, so tag is assigned only after
        // classes3Ini0 returns.
        NativeUtil.classes3Ini0(265);
        tag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    /**
     * 构造函数.
     *
     * @param activity 宿主 Activity
     */
    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Package-level bridge that lets classes such as the click listeners and
     * DownloadResultCallback, which keep an UpdateDialog reference, read the private activity.
     */
    static Activity access$2000(UpdateDialog updateDialog) {
        return updateDialog.activity;
    }

    /**
     * Forwards both arguments unchanged to the private native OooO0o0 so that
     * DownloadResultCallback can reach it.
     */
    static void access$2400(UpdateDialog updateDialog, String inputFile, boolean forceInstall) {
        updateDialog.OooO0o0(inputFile, forceInstall);
    }

    static FileOpener.Downloader access$2500(UpdateDialog updateDialog) {
        return updateDialog.downloadListener;
    }

    private native void OooO0o0(String inputFile, boolean forceInstall);

    public native void OooO(boolean interactive, boolean forceInstall);

    public native long OooO0Oo();

    public native void OooO0o(String checksum, String inputFile, String packageId);

    public native void OooO0oO(String checksum, String inputFile, String packageId);

    public native void OooO0oo(String message);
}
