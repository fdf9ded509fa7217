/*
 * Handles the button of the move-success dialog by dismissing the dialog and ending the process
 * with System.exit. By then the activity has already committed the new storage path to
 * preferences.
 */
package com.altatro.recite.activity.user;

import android.content.DialogInterface;
import android.content.Intent;

final class RestartAppListener implements DialogInterface.OnClickListener {
    final SwitchLocalStorageActivity activity;

    RestartAppListener(SwitchLocalStorageActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        try{
            System.exit(0);
            Intent i = activity.getBaseContext().getPackageManager()
             .getLaunchIntentForPackage( activity.getBaseContext().getPackageName() );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
