package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

/**
 * Captures all page parameters at creation, so the task shows these values even if the caller's
 * values change before it runs. The one-argument form (DictWebViewRunnable.2 merged in) holds the
 * activity alone.
 */
public final class DictWebViewRunnable implements Runnable {
    public final DictCommonWebViewActivity activity;
    public final boolean flag;
    public final String url;
    public final String title;
    public final String content;

    static {
        NativeUtil.classes2Ini0(857);
    }

    /**
     * flag, url, title and content are stored as passed; null values are not checked here.
     */
    public DictWebViewRunnable(DictCommonWebViewActivity activity, boolean flag, String url, String title, String content) {
        this.activity = activity;
        this.flag = flag;
        this.url = url;
        this.title = title;
        this.content = content;
    }

    public DictWebViewRunnable(final DictCommonWebViewActivity activity) {
        this(activity, false, null, null, null);
    }

    @Override
    public final native void run();
}
