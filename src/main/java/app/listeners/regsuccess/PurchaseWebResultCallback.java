/*
 * results.ResultCallback for PurchaseWebActivity. onResult gets a success flag plus an untyped
 * result Object and handles both in native code.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebResultCallback implements results.ResultCallback {

    public final PurchaseWebActivity activity;

    public PurchaseWebResultCallback(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, Object result);

    static {
        NativeUtil.classes2Ini0(146);
    }
}
