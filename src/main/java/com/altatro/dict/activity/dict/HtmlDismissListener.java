/*
 * Reacts to a dialog dismissal for an HtmlViewActivity, which it keeps as its only field;
 * onDismiss is native and receives the dismissed dialog.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class HtmlDismissListener implements DialogInterface.OnDismissListener {

    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1879);
    }

    HtmlDismissListener(HtmlViewActivity argHtml) {
        this.activity = argHtml;
    }

    @Override
    public native void onDismiss(DialogInterface dialog);
}
