/*
 * A Runnable that captures a WebViewCallback, an item list, a JSONArray and an int index at
 * construction. All four fields are final, so the native run works on those exact references. The
 * list and array themselves can still change before it runs.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import org.json.JSONArray;

public final class WebSearchRunnable implements Runnable {
    public final DictCommonWebViewActivity.WebViewCallback callback;
    public final ArrayList items;
    public final JSONArray jsonArray;
    public final int index;

    static {
        NativeUtil.classes2Ini0(345);
    }

    public WebSearchRunnable(DictCommonWebViewActivity.WebViewCallback webViewCallback, ArrayList arrayList, JSONArray jSONArray, int i) {
        this.callback = webViewCallback;
        this.items = arrayList;
        this.jsonArray = jSONArray;
        this.index = i;
    }

    @Override
    public final native void run();
}
