/*
 * Dialog button handler that reruns the storage path check, then either closes the dialog and
 * reports success to the callback or shows the storage-unavailable dialog again with the same
 * callback.
 */
package com.altatro.dict;

import android.content.Context;
import android.content.DialogInterface;

import com.altatro.io.http.BooleanCallback;

class StorageRecheckClickListener implements DialogInterface.OnClickListener {
    final LocalStorage localStorage;
    final Context context;
    final BooleanCallback callback;

    StorageRecheckClickListener(final LocalStorage instance,
                                   final BooleanCallback callback,
                                   final Context context) {
        this.localStorage = instance;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        localStorage.checkStoragePath();
        // mainStorageSuccess is read only after checkStoragePath, so the branch reflects the check
        // just made rather than an earlier one.
        if (LocalStorage.mainStorageSuccess()) {
            dialogInterface.dismiss();
            callback.onResult(true, null);
        } else {
            localStorage.showStorageUnavailableDialog(context, callback);
        }
    }
}
