package util;

import android.content.Context;

import app.speech3.AppUtils;

/**
 * What the web pages' WeChat links need: whether WeChat is installed, and its package, whose store page
 * opens when it is not.
 */
public final class PlayerEngine {
    /**
     * WeChat's package name; the store page opened when WeChat is missing is this package's.
     */
    public static final String defaultMode = "com.tencent.mm";

    private PlayerEngine() {
    }

    public static boolean isReady(Context context) {
        return AppUtils.isWeChatInstalled(context);
    }
}
