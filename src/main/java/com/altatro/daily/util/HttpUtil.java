package com.altatro.daily.util;

import android.content.Context;

import java.net.URI;

import auth.AuthHelper;

public class HttpUtil {
    public static String GetAuthorizationHead(URI uri) {
        return AuthHelper.buildAuthorization(uri);
    }

    public static String getAuth(Context context) {
        return context.getPackageName();
    }
}
