/*
 * Passes the update notice dialog's close event to a MainTabActivity: the constructor stores the
 * activity, and the native onClose handles the event with that activity available.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AppUpdateNoticesDialog;

public final class AppUpdateCloseCallback implements AppUpdateNoticesDialog.CloseCallback {
    final MainTabActivity activity;

    static {
        // Registers this class's native methods.
        NativeUtil.classes2Ini0(1215);
    }

    AppUpdateCloseCallback(MainTabActivity mainTabActivity) {
        this.activity = mainTabActivity;
    }

    @Override
    public native void onClose();
}
