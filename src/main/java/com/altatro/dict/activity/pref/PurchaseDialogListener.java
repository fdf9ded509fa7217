/*
 * Dialog button listener tied to a PurchaseWebActivity; the clicked button index arrives as which
 * and is handled by the native onClick.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PurchaseDialogListener implements DialogInterface.OnClickListener {
    final PurchaseWebActivity activity;

    static {
        NativeUtil.classes2Ini0(1016);
    }

    PurchaseDialogListener(final PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
