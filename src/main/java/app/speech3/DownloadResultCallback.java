package app.speech3;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

/**
 * Download result callback handler.
 */
class DownloadResultCallback implements ResultCallback<String> {

    /** Parent dialog reference */
    final UpdateDialog dialog;

    static {
        NativeUtil.classes3Ini0(115);
    }

    /**
     * Constructs download result callback.
     *
     * @param dialog     UpdateDialog instance
     * @param forceInstall  Whether to force installation
     */
    DownloadResultCallback(final UpdateDialog dialog, final boolean forceInstall) {
        this.dialog = dialog;
        this.forceInstall = forceInstall;
    }

    /** Whether to force installation */
    final boolean forceInstall;

    @Override
    public native void onResult(String inputFile);

    @Override
    public native void onFailure(int errCode, Exception e);
}
