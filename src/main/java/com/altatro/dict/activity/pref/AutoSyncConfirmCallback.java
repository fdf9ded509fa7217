/*
 * Confirmation-dialog callback that keeps a WelreLorActivity and a boolean captured at
 * construction. Both dialog outcomes are handled natively, so these two fields are their only
 * Java-side inputs.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

public final class AutoSyncConfirmCallback implements ConfirmCallback {
    final WelreLorActivity activity;
    final boolean enabled;

    static {
        NativeUtil.classes2Ini0(854);
    }

    AutoSyncConfirmCallback(WelreLorActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
