/*
 * Runnable that captures an AIChatFragment plus a message string at construction and keeps both
 * fixed in final fields for run, which is declared native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatMessageRunnable2 implements Runnable {
    public final AIChatFragment fragment;
    public final String message;

    static {
        NativeUtil.classes2Ini0(711);
    }

    public AIChatMessageRunnable2(AIChatFragment aIChatFragment, String message) {
        this.fragment = aIChatFragment;
        this.message = message;
    }

    @Override
    public final native void run();
}
