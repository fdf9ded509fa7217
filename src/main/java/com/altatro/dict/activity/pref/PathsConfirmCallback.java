/*
 * Confirmation callback that holds the WelreLorActivity and a list of path strings captured at
 * construction. The list reference is stored as given, so later changes to that list are visible
 * to the native handlers.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.speech3.ConfirmCallback;

public final class PathsConfirmCallback implements ConfirmCallback {
    final WelreLorActivity activity;
    final ArrayList<String> paths;

    static {
        NativeUtil.classes2Ini0(1744);
    }

    PathsConfirmCallback(WelreLorActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
