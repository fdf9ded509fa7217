/*
 * Dialog button handler that removes the saved main dictionary path, reruns storage path
 * resolution, and restarts the app through its launch intent before ending the process.
 */
package com.altatro.dict;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.callback.BaseStrings;
import app.env.EuApplication;

class RestartAppClickListener implements DialogInterface.OnClickListener {
    final LocalStorage localStorage;
    final Context context;

    RestartAppClickListener(final LocalStorage instance,
                               final Context context) {
        this.localStorage = instance;
        this.context = context;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        // commit() writes synchronously, so the removal is stored before checkStoragePath runs and
        // before System.exit ends the process.
        EuApplication.preferences.edit().remove(BaseStrings.dictMainPathV2Key).commit();
        localStorage.checkStoragePath();

        Intent i1 = this.context.getPackageManager().getLaunchIntentForPackage(this.context.getPackageName());
        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(i1);
        System.exit(0);
    }
}
