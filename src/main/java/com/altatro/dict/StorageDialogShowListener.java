/*
 * When the storage dialog appears, puts StorageCheckClickListener on its positive button and
 * shares its storage, dialog, activity and optional callback with that listener.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.altatro.io.http.HttpCallback;

class StorageDialogShowListener implements DialogInterface.OnShowListener {
    final LocalStorage storage;
    final AlertDialog dialog;
    final Activity activity;
    final HttpCallback callback;

    StorageDialogShowListener(LocalStorage s, AlertDialog d, Activity a, HttpCallback cb) {
        storage = s;
        dialog = d;
        activity = a;
        callback = cb;
    }

    @Override
    public void onShow(DialogInterface dialog2) {
        // The button exists only once the dialog is shown. Replacing its listener stops the dialog
        // from closing automatically, which lets the check keep it open.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new StorageCheckClickListener(this));
    }

}
