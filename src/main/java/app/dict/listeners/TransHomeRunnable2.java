/*
 * Runnable that captures a TransHomeFragment and a string, both final, so a deferred native run
 * uses the text as given when the runnable was built.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeRunnable2 implements Runnable {
    public final TransHomeFragment fragment;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1599);
    }

    public TransHomeRunnable2(TransHomeFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
