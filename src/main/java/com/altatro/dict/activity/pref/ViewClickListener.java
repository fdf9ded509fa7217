/*
 * View click handler for a DictDetailActivity. ConfirmDialogClickListener keeps a reference to an
 * instance of it, and onClick runs natively.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewClickListener implements View.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(829);
    }

    ViewClickListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View view);
}
