/*
 * Dialog button handler that closes the dialog and then opens the stored target class as a new
 * screen, launched from the stored activity.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class StartActivityClickListener implements DialogInterface.OnClickListener {
    final LocalStorage localStorage;
    final Activity activity;
    /**
     * Raw Class, passed unchanged into an explicit Intent with the stored activity as its context.
     */
    final Class targetClass;

    StartActivityClickListener(
            final LocalStorage instance,
            final Activity activity,
            final Class target) {
        this.localStorage = instance;
        this.activity = activity;
        this.targetClass = target;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        activity.startActivity(new Intent(activity, targetClass));
    }
}
