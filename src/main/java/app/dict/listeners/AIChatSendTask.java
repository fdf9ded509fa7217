/*
 * Runnable pairing an AIChatFragment with a String, both final and stored as given; the Java side
 * only captures the arguments for the native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatSendTask implements Runnable {
    public final AIChatFragment fragment;
    public final String text;

    static {
        NativeUtil.classes2Ini0(728);
    }

    /**
     * No null checks: a null fragment or text is kept unchanged.
     */
    public AIChatSendTask(AIChatFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
