/*
 * WebViewClient bound to one LoginWebFragment, whose page-finished and URL-override hooks are
 * native. LoginErrorRunnable, LoginFinishRunnable and LoginPageRunnable each hold an instance of
 * this client.
 */
package com.altatro.dict.activity.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class LoginPageClient extends WebViewClient {
    static {
        NativeUtil.classes2Ini0(247);
    }

    final LoginWebFragment fragment;
    LoginPageClient(final LoginWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
