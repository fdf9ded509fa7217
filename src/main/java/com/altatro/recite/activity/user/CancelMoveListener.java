/*
 * Closes the dialog shown when a storage move is already in progress and starts nothing else, so
 * the move is not retried.
 */
package com.altatro.recite.activity.user;

import android.content.DialogInterface;

final class CancelMoveListener implements DialogInterface.OnClickListener {
    final SwitchLocalStorageActivity.MoveStorageTask task;

    CancelMoveListener(SwitchLocalStorageActivity.MoveStorageTask task) {
        this.task = task;
    }

    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
