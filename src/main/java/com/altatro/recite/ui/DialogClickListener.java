/*
 * Dialog button listener that keeps the settings activity it was built with; the click handling
 * itself is the native onClick method.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListener implements DialogInterface.OnClickListener {
    final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(181);
    }

    DialogClickListener(final ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(final DialogInterface p0, final int p1);
}
