/*
 * A WebView subclass whose three constructors all pass the context through getFixedContext, which
 * returns it unchanged.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixWebView extends WebView {

    public LollipopFixWebView(Context context) {
        super(getFixedContext(context));
    }

    /**
     * Static so that it can be called inside the super(...) arguments, before the instance exists.
     */
    private static Context getFixedContext(Context context) {
        return context;
    }

    public LollipopFixWebView(Context context, AttributeSet attrs) {
	super(getFixedContext(context), attrs);    
    }

    public LollipopFixWebView(Context context, AttributeSet attrs, int defStyle) {
	super(getFixedContext(context), attrs, defStyle);        
    }
}
