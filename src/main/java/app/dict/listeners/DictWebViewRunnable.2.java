package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewRunnable implements Runnable {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1528);
    }

    public DictWebViewRunnable(final DictCommonWebViewActivity dictCommonWebViewActivity) {
        this.activity = dictCommonWebViewActivity;
    }

    @Override
    public final native void run();
}
