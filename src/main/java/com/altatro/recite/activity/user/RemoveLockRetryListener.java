/*
 * Handles the ignore button of the dialog shown when a move is already in progress. It removes the
 * storage lock through LocalStorage, then starts a fresh MoveStorageTask on the activity.
 */
package com.altatro.recite.activity.user;

import android.content.DialogInterface;

import com.altatro.dict.LocalStorage;

final class RemoveLockRetryListener implements DialogInterface.OnClickListener {
    final SwitchLocalStorageActivity activity;

    RemoveLockRetryListener(SwitchLocalStorageActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int id) {
        try {
            LocalStorage.removeLock();
        } catch (Exception e) {
            // A failure to remove the lock is only logged, and the new task is still started.
            e.printStackTrace();
        }
        activity.new MoveStorageTask().execute();
    }
}
