/*
 * Stand-in for the share SDK's platform list (the share and sign-in services are not rebuilt).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, DINGTALK, SMS, MORE
}
