/*
 * Stand-in for the share SDK's platform list (the share and sign-in services are not rebuilt).
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, DINGTALK, SMS, EMAIL, MORE;

    public String getName() {
        return name().toLowerCase();
    }

    /** The board button of this platform: its name as keyword and label, no icon. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = name();
        platform.mShowWord = name();
        platform.mIcon = "";
        platform.mGrayIcon = "";
        platform.mPlatform = this;
        return platform;
    }
}
