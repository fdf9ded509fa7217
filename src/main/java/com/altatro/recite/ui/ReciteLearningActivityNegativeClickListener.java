/*
 * Dialog click listener that holds a ThrowsListener. Its native onClick receives the dialog and
 * Android's which value for the pressed button.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ReciteLearningActivityNegativeClickListener implements DialogInterface.OnClickListener {
    final ReciteLearningActivity.ThrowsListener listener;

    static {
        NativeUtil.classes3Ini0(121);
    }

    ReciteLearningActivityNegativeClickListener(final ReciteLearningActivity.ThrowsListener throwsListener) {
        this.listener = throwsListener;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int which);
}
