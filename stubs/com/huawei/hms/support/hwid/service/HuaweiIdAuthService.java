package com.huawei.hms.support.hwid.service;

import android.content.Intent;

/**
 * Stand-in for the Huawei ID sign-in service (a sign-in service, not rebuilt): its sign-in intent names the
 * HMS Core sign-in action; with no HMS Core on the device nothing answers it, so no one is ever signed in.
 */
public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
