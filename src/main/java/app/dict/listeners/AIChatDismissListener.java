/*
 * Dismiss listener holding an AIChatFragment. The native onDismiss receives whichever dialog
 * closed, among those this listener is registered on.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/**
 * AI 对话页面的对话框关闭监听。
 */
public final class AIChatDismissListener implements DialogInterface.OnDismissListener {
    static {
        // Runs once per class load, ahead of any onDismiss call.
        NativeUtil.classes2Ini0(1150);
    }

    public final AIChatFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment AIChatFragment 实例
     */
    public AIChatDismissListener(final AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
