/*
 * Runnable that shows a two-button prompt offering to download the main database for the stored
 * activity. The positive button calls downloadMainDb on the held LocalStorage. The negative button
 * has an empty handler, so the AlertDialog closing itself on a button press is its only effect.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

class ShowDownloadDialogRunnable implements Runnable {
    final LocalStorage localStorage;
    final Activity activity;

    ShowDownloadDialogRunnable(
            final LocalStorage instance,
            final Activity activity) {
        this.localStorage = instance;
        this.activity = activity;
    }

    /**
     * This creates and shows a dialog, so run must execute on the activity's UI thread, for
     * example through runOnUiThread or a main-thread Handler.
     */
    @Override
    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(activity.getString(R.string.downloadMainDbTitle));
        dialog.setMessage(activity.getString(R.string.downloadMainDbMessage));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.downloadMainDbButton), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                localStorage.downloadMainDb(activity);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.cancelButton), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }
}
