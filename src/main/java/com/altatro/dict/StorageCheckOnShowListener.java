/*
 * Runs when the storage-check dialog appears and takes over its positive button, so that a press
 * no longer closes the dialog by itself. If storage is unavailable, a press shows a long toast and
 * the dialog stays open. Otherwise the dialog is dismissed and the code either reports true with
 * an empty message to the callback or, when there is no callback, starts a main database scan.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;

import app.speech3.ToastUtils;

class StorageCheckOnShowListener implements DialogInterface.OnShowListener {
    final LocalStorage localStorage;
    final AlertDialog dialog;
    final Activity activity;
    final BooleanCallback callback;

    StorageCheckOnShowListener(
            final LocalStorage instance,
            final AlertDialog dialog,
            final Activity activity,
            final BooleanCallback callback) {
        this.localStorage = instance;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        // The button can be fetched only once the dialog is shown, which is why this wiring
        // happens in onShow. A View listener set on it replaces AlertDialog's automatic dismissal
        // for that button.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LocalStorage.storageAvailable()) {
                    ToastUtils.showToastResource(activity, R.string.storageUnavailableToast, Toast.LENGTH_LONG);
                } else {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onResult(true, "");
                    } else {
                        try {
                            // The scan task is bound to the held LocalStorage, and any exception
                            // while starting it is printed and dropped, leaving the dialog already
                            // dismissed.
                            localStorage.new ScanMainDbTask(activity).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
