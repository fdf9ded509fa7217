/*
 * Static helpers for request authorization and app identity.
 */
package com.altatro.daily.util;

import android.content.Context;

import java.net.URI;

import app.speech3.AccessTokenUtil;

public class HttpUtil {
    public static String GetAuthorizationHead(URI uri) {
        return AccessTokenUtil.getAccessToken(uri);
    }

    /**
     * Returns the app's package name.
     */
    public static String getAuth(Context context) {
        return context.getPackageName();
    }
}
