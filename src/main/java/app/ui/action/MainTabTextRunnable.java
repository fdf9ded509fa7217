/*
 * Runnable that carries a MainTabActivity and a string. The constructor parameter is named url,
 * but it is stored in the text field.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabTextRunnable implements Runnable {
    public final MainTabActivity activity;
    public final String text;

    static {
        NativeUtil.classes2Ini0(536);
    }

    public MainTabTextRunnable(final MainTabActivity activity, final String url) {
        this.activity = activity;
        this.text = url;
    }

    @Override
    public final native void run();
}
