/*
 * Stand-in for the share SDK's entry point (the share and sign-in services are not rebuilt): third-party sign-in
 * always refuses, through the listener's onError; activity results are ignored.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, ACTION_AUTHORIZE, new IllegalStateException("sign-in service not available"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
