/*
 * Runnable that carries a string and the TranslateFragment it belongs to, so the native run method
 * can process that text when the task executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class StringTaskRunnable implements Runnable {
    public final TranslateFragment owner;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1542);
    }

    public StringTaskRunnable(final TranslateFragment translateFragment, final String text) {
        this.owner = translateFragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
