/*
 * The ConfirmCallback that DeleteResultCallback.showConfirmDialog creates for the dialog shown
 * through EuUtil. It keeps that callback plus the same names and paths lists, and its native
 * methods receive either the chosen button or a cancel.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.speech3.ConfirmCallback;

class ConfirmActionListener implements ConfirmCallback {
    final DeleteResultCallback owner;
    final ArrayList names;
    final ArrayList paths;

    ConfirmActionListener(DeleteResultCallback owner, ArrayList names, ArrayList paths) {
        this.owner = owner;
        this.names = names;
        this.paths = paths;
    }

    @Override
    public native void doConfirmAction(int which);

    @Override
    public native void doCancelAction();

    static {
        NativeUtil.classes2Ini0(1241);
    }
}
