/*
 * A Runnable bound to one HtmlViewActivity, which is its only field; run is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DeferredRunnable implements Runnable {

    final HtmlViewActivity activity;

    static {
        NativeUtil.classes2Ini0(848);
    }

    DeferredRunnable(HtmlViewActivity argHtml) {
        this.activity = argHtml;
    }

    @Override
    public native void run();
}
