/*
 * Stand-in for the QQ SDK's entry point (the QQ share and sign-in service is not rebuilt): it can't reach the
 * QQ client, so a publish ends in the listener's onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {

    public static final int ERROR_NO_CLIENT = -6;

    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        // Always onError here; the QQ SDK hands the publish to QQ.
        listener.onError(new UiError(ERROR_NO_CLIENT, "no QQ client", appId));
    }
}
