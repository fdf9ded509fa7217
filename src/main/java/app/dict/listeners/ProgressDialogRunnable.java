/*
 * Runnable bound to a ModelSettingsFragment from this package, a ProgressDialog and a boolean, all
 * fixed at construction. run() is native.
 */
package app.dict.listeners;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

public final class ProgressDialogRunnable implements Runnable {
    public final ModelSettingsFragment fragment;
    public final ProgressDialog dialog;
    public final boolean flag;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1908);
    }

    public ProgressDialogRunnable(ModelSettingsFragment fragment, ProgressDialog dialog, boolean flag) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
