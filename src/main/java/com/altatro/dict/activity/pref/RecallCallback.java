/*
 * Callback for the VIP recall dialog, bound to a PurchaseWebActivity; its buy and cancel choices
 * are both handled natively with that activity available.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.VIPRecallDialog;

class RecallCallback implements VIPRecallDialog.VipRecallCallback {
    final PurchaseWebActivity activity;

    static {
        NativeUtil.classes2Ini0(1410);
    }

    RecallCallback(final PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void buy();

    @Override
    public native void cancel();
}
