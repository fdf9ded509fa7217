/*
 * Captures a translate fragment and a translation result for a Runnable whose run body is native.
 * Class loading first calls a NativeUtil initializer.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ChatResultHolder;

public final class PrivateTaskRunnable implements Runnable {
    public final TranslateFragment fragment;
    public final ChatResultHolder.TransResult result;

    static {
        NativeUtil.classes2Ini0(1366);
    }

    public PrivateTaskRunnable(TranslateFragment translateFragment, ChatResultHolder.TransResult transResult) {
        this.fragment = translateFragment;
        this.result = transResult;
    }

    @Override
    public final native void run();
}
