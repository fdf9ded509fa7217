/*
 * Runnable capturing one PurchaseWebActivity for a native run body. Unlike
 * PurchaseWebToggleRunnable, it carries no flag.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebRunnable implements Runnable {

    public final PurchaseWebActivity activity;

    public PurchaseWebRunnable(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(174);
    }
}
