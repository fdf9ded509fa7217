/*
 * Runnable that keeps a reference to one android.widget.Spinner and does its work on it in a
 * native run() when executed.
 */
package app.dict.listeners;

import android.widget.Spinner;

import androidx.core.app.NativeUtil;

public final class SpinnerRunnable implements Runnable {

    public final Spinner spinner;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1951);
    }

    public SpinnerRunnable(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final native void run();
}
