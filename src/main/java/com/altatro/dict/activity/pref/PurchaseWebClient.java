/*
 * WebView client for the purchase page. It extends the inner WebClient, so it must be bound to a
 * PurchaseWebActivity. It also keeps that activity in a field, and it overrides the page start,
 * finish, error, form-resubmission and URL-loading callbacks natively.
 */
package com.altatro.dict.activity.pref;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

class PurchaseWebClient extends PurchaseWebActivity.WebClient {
    final PurchaseWebActivity activity;

    static {
        NativeUtil.classes2Ini0(470);
    }

    PurchaseWebClient(final PurchaseWebActivity activity) {
        // activity.super() makes the given activity the enclosing instance of the inner
        // superclass, so WebClient's getActivity returns the same object as this class's activity
        // field.
        activity.super();
        this.activity = activity;
    }

    @Override
    public native void onFormResubmission(WebView view, Message dontResend, Message resend);

    @Override
    public native void onPageFinished(WebView view, String url);

    @Override
    public native void onPageStarted(WebView view, String url, Bitmap favicon);

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);
}
