/*
 * Runnable capturing a PurchaseWebActivity and a boolean, both fixed at construction. Each
 * instance therefore carries its own flag value into the native run.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebToggleRunnable implements Runnable {

    public final PurchaseWebActivity activity;
    public final boolean enabled;

    public PurchaseWebToggleRunnable(PurchaseWebActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(145);
    }
}
