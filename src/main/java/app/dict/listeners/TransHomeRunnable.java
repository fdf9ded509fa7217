/*
 * Runnable whose native run() acts on the DictBaseActivity given at construction. Unlike
 * TransHomeDelayedRunnable, it carries no flag.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class TransHomeRunnable implements Runnable {
    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(1733);
    }

    public final DictBaseActivity host;

    public TransHomeRunnable(DictBaseActivity host) {
        this.host = host;
    }
}
