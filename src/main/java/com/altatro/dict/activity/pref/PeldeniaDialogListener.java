package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Dialog listener bound to PeldeniaPreferenceActivity. Its native onClick receives the dialog and
 * the int identifying the pressed button or list position.
 */
class PeldeniaDialogListener implements DialogInterface.OnClickListener {
    final PeldeniaPreferenceActivity activity;

    // Binds the native implementations of this class.
    static {
            NativeUtil.classes2Ini0(229);
    }

    PeldeniaDialogListener(final PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
