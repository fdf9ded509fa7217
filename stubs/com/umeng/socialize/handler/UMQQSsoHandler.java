/*
 * Stand-in for the share SDK's QQ sign-in handler (the share and sign-in services are not rebuilt): it reports the
 * platform's client as not installed, so the login screen takes its web sign-in instead.
 */
package com.umeng.socialize.handler;

import android.content.Context;

import com.umeng.socialize.PlatformConfig;

public class UMQQSsoHandler {
    private PlatformConfig.Platform platform;

    public void onCreate(Context context, PlatformConfig.Platform platform) {
        this.platform = platform;
    }

    public boolean isInstall() {
        return false;
    }
}
