/*
 * Button handler that does nothing, used on the failure dialog so the activity and its entered
 * text stay as they are.
 */
package com.altatro.activity;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final SubmitResultCallback callback;

    NoOpDialogListener(final SubmitResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
