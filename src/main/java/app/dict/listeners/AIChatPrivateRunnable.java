/*
 * Runnable holding an AIChatFragment and a ChatResultHolder.TransResult captured at construction;
 * run is native and takes no arguments, so these two fields are its whole input.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatPrivateRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final app.speech3.ChatResultHolder.TransResult transResult;

    static {
        NativeUtil.classes2Ini0(807);
    }

    @Override
    public final native void run();

    public AIChatPrivateRunnable(AIChatFragment fragment, app.speech3.ChatResultHolder.TransResult transResult) {
        this.fragment = fragment;
        this.transResult = transResult;
    }
}
