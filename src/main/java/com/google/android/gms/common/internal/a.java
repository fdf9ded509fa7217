/*
 * Abstract dialog click listener whose static factories pair an Intent and a request code with an
 * Activity, a Fragment or another host, and return a concrete subclass; a click runs that
 * subclass's OooO00o action.
 */
package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class a implements DialogInterface.OnClickListener {
    public static a OooO0O0(final Activity activity, @Nullable Intent intent, int requestCode) {
        return new implements_(intent, activity, requestCode);
    }

    public static a OooO0OO(@NonNull Fragment fragment, @Nullable Intent intent, int requestCode) {
        return new instanceof_(intent, fragment, requestCode);
    }

    public static a OooO0Oo(@NonNull com.google.android.gms.common.api.internal.const_ host, @Nullable Intent intent, int requestCode) {
        return new synchronized_(intent, host, 2);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // dismiss sits in finally so the dialog closes whether OooO00o returns or throws; an
        // ActivityNotFoundException does not escape the click.
        try {
            try {
                OooO00o();
            } catch (ActivityNotFoundException e) {
                if (Build.FINGERPRINT.contains("generic")) {
                }
            }
        } finally {
            dialogInterface.dismiss();
        }
    }

    protected abstract void OooO00o();
}
