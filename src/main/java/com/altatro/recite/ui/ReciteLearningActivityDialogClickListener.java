/*
 * Dialog click listener that forwards to the ThrowsListener it was given at construction. Its
 * onClick is native and receives the dialog together with the which value that Android passes for
 * the clicked button or item.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ReciteLearningActivityDialogClickListener implements DialogInterface.OnClickListener {
    final ReciteLearningActivity.ThrowsListener listener;

    static {
        NativeUtil.classes3Ini0(698);
    }

    ReciteLearningActivityDialogClickListener(final ReciteLearningActivity.ThrowsListener throwsListener) {
        this.listener = throwsListener;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int which);
}
