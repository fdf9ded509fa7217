package app.speech3;

import androidx.core.app.NativeUtil;

/**
 * Runnable for resetting dialog state.
 *
 * @see UpdateDialog
 */
class ResetRunnable implements Runnable {

    /** Download result callback reference */
    final DownloadResultCallback callback;

    static {
        NativeUtil.classes3Ini0(226);
    }

    /**
     * Constructs reset runnable.
     *
     * @param callback DownloadResultCallback instance
     */
    ResetRunnable(final DownloadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();
}
