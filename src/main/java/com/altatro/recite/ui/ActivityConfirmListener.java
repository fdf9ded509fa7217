/*
 * Holds an activity, an integer request code, a title and a Class object for the natively
 * implemented confirm and cancel handlers of ConfirmCallback, the interface this package also uses
 * for confirm dialogs.
 */
package com.altatro.recite.ui;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ActivityConfirmListener implements ConfirmCallback {

    static {
        // native class initialization
        NativeUtil.classes3Ini0(573);
    }

    ActivityConfirmListener(Activity activity, int id, String title, Class clz) {
        this.activity = activity;
        this.requestCode = id;
        this.title = title;
        this.targetClass = clz;
    }

    final Activity activity;

    final int requestCode;

    final String title;

    final Class targetClass;

    @Override
    public native void doConfirmAction(int type);

    @Override
    public native void doCancelAction();
}
