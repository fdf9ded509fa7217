/*
 * A DralaLorView subclass that also keeps a reference to an opened extension DralaLorView. Its
 * constructors only delegate, so initWebView still runs for it. Setting the extension callback is
 * native.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.app.NativeUtil;

import app.bridge.JsBridgeCallback;

public class TransConfigWebView extends DralaLorView {

    static {
        NativeUtil.classes2Ini0(650);
    }

    public TransConfigWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransConfigWebView(Context context) {
        super(context);
    }

    /**
     * 被打开的翻译插件 WebView
     */
    public DralaLorView extensionWebView;
    public native void setExtensionCallback(final JsBridgeCallback extensionCallback);
}
