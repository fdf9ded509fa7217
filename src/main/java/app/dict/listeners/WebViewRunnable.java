/*
 * Runnable holding a DictCommonWebViewActivity, so it can be scheduled and later run with that
 * activity. Its run method is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class WebViewRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1494);
    }

    public final DictCommonWebViewActivity activity;

    public WebViewRunnable(final DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
