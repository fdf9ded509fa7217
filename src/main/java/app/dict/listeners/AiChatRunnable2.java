/*
 * Runnable that captures an AIChatFragment and a text value at construction and processes them in
 * native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatRunnable2 implements Runnable {
    public final AIChatFragment fragment;
    /**
     * Fixed at construction, so each run sees the text reference it was created with.
     */
    public final String text;

    static {
        NativeUtil.classes2Ini0(1741);
    }

    public AiChatRunnable2(AIChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
