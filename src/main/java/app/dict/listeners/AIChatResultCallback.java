/*
 * BooleanCallback that keeps a reference to an AIChatActivity. Through the native onResult it
 * receives a success flag and a message string from whatever code completes the operation.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;
import com.altatro.io.http.BooleanCallback;

/**
 * AI 对话页面的 BooleanCallback 回调。
 */
public final class AIChatResultCallback implements BooleanCallback {
    static {
        NativeUtil.classes2Ini0(1158);
    }

    public final AIChatActivity activity;

    /**
     * 构造函数。
     *
     * @param activity 对话页面 Activity
     */
    public AIChatResultCallback(final AIChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
