/*
 * Ties dialog button presses to one CategoryRunnable, and the native onClick receives the dialog
 * together with the index of the button that was pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class CategoryDialogListener implements DialogInterface.OnClickListener {
    final CategoryRunnable runnable;

    static {
        NativeUtil.classes2Ini0(988);
    }

    CategoryDialogListener(final CategoryRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
