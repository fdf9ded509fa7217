/*
 * Handles the positive button of the storage dialog. While storage is unavailable it shows an
 * error toast and leaves the dialog open. Otherwise it closes the dialog and either scans for the
 * main database or reports success to a caller-supplied callback.
 */
package com.altatro.dict;

import android.view.View;
import android.widget.Toast;

import com.altatro.R;
import app.speech3.ToastUtils;

class StorageCheckClickListener implements View.OnClickListener {
    final StorageDialogShowListener dialogListener;

    StorageCheckClickListener(StorageDialogShowListener l)
    {
        dialogListener = l;
    }

    @Override
    public void onClick(View v) {
        // The dialog stays open here, so the user can fix storage and press again.
        if (LocalStorage.storageAvailable() == false) {
            ToastUtils.showToastResource(dialogListener.activity, R.string.alert_sd_error, Toast.LENGTH_LONG);
        } else {
            dialogListener.dialog.dismiss();
            // With no callback, the built-in scan task runs instead.
            boolean usingDefaultDownloadImpl = (dialogListener.callback == null);
            if (usingDefaultDownloadImpl) {
                try {
                    dialogListener.storage.new ScanMainDbTask(dialogListener.activity).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The callback is told the result is true, with an empty string.
                dialogListener.callback.onResult(true, "");
            }
        }
    }
}
