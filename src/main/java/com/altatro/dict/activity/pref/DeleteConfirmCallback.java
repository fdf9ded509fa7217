/*
 * Confirmation callback that captures a checked flag, a View, the owning WelreLorActivity and a
 * path string when it is built. The native confirm and cancel handlers can then act on that state
 * after the dialog closes.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

public final class DeleteConfirmCallback implements ConfirmCallback {
    final boolean checked;
    final View view;
    final WelreLorActivity activity;
    final String path;

    static {
        NativeUtil.classes2Ini0(1222);
    }

    DeleteConfirmCallback(boolean checked, View view, WelreLorActivity activity, String path) {
        this.checked = checked;
        this.view = view;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
