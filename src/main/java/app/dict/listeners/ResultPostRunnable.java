/*
 * Bundles one translation result with its TranslateFragment into a Runnable, so the native run
 * method can use both whenever a caller executes or queues it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ChatResultHolder;

class ResultPostRunnable implements Runnable {
    final TranslateFragment owner;
    final ChatResultHolder.TransResult result;
    static {
        NativeUtil.classes2Ini0(284);
    }
    ResultPostRunnable(final TranslateFragment owner, final ChatResultHolder.TransResult result) {
        this.owner = owner;
        this.result = result;
    }
    @Override
    public native void run();
}
