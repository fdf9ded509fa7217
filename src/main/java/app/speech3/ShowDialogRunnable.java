package app.speech3;

import androidx.core.app.NativeUtil;

/**
 * Runnable for showing a dialog with a message.
 *
 * @see UpdateDialog
 */
class ShowDialogRunnable implements Runnable {

    /** Download result callback reference */
    final DownloadResultCallback callback;

    /** Message to display */
    final String message;

    static {
        NativeUtil.classes3Ini0(66);
    }

    /**
     * Constructs show dialog runnable.
     *
     * @param callback DownloadResultCallback instance
     * @param message Message to display
     */
    ShowDialogRunnable(final DownloadResultCallback callback, final String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public native void run();
}
