/*
 * Storage bridge whose native @JavascriptInterface methods let page scripts in the owning
 * DralaLorView read, write and delete items, using arguments that the script passes.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import app.util.Marker;

import app.callback.StringDecoder;

@Marker
public class LocalStorageJsBridgeApi {
    /**
     * Instance field, computed by StringDecoder each time an object is built.
     */
    public final String NameSpace = StringDecoder.decode(new byte[]{}, new byte[]{});
    private DralaLorView parentWebView;

    public LocalStorageJsBridgeApi(DralaLorView webView) {
        parentWebView = webView;
    }

    @JavascriptInterface
    public native String getItem(Object args);

    @JavascriptInterface
    public native void setItem(Object args);

    @JavascriptInterface
    public native void removeItem(Object args);

    private native String generateKey(String key);

    static {
        NativeUtil.classes2Ini0(116);
    }

    /**
     * Static constant, set once when the class initializes.
     */
    private static final String PREF_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
}
