package com.huawei.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Huawei's system ActivityManagerEx (EMUI's multi-window service, part of the device's firmware): this
 * device has no multi-window service, so it reports no state, no floating window and the normal window mode, and
 * opens a window as an ordinary activity.
 */
public class ActivityManagerEx {

    public static Bundle getHwMultiWindowState() {
        return new Bundle();
    }

    public static boolean isFreeFormVisible() {
        return false;
    }

    public static int getActivityWindowMode(Activity activity) {
        return 0;
    }

    public static void startActivityOneStepWindow(Context context, Intent intent, int windowMode) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
