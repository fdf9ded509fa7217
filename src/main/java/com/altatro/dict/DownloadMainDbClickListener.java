/*
 * Dialog button handler that, when pressed, asks the LocalStorage instance it was built with to
 * download the main database on behalf of the stored activity, ignoring which button index
 * arrived.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;

class DownloadMainDbClickListener implements DialogInterface.OnClickListener {

    final LocalStorage localStorage;
    final Activity activity;

    DownloadMainDbClickListener(
            final LocalStorage instance,
            final Activity activity) {
        this.localStorage = instance;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        localStorage.downloadMainDb(activity);
    }
}
