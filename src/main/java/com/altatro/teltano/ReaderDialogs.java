package com.altatro.teltano;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The reader's small dialogs. */
public final class ReaderDialogs {
    private ReaderDialogs() {
    }

    /** Asks to confirm the message; OK runs onConfirm, Cancel only closes. */
    public static void showConfirm(Context context, int messageRes, DialogInterface.OnClickListener onConfirm) {
        // A null Cancel listener makes that button only dismiss the dialog.
        new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
