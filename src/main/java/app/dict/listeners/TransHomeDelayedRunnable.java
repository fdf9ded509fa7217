/*
 * Runnable carrying a DictBaseActivity and a boolean flag into a native run(). Both fields are
 * final, so every run of this instance sees the same pair.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class TransHomeDelayedRunnable implements Runnable {
    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(1646);
    }

    public final DictBaseActivity host;
    public final boolean flag;

    public TransHomeDelayedRunnable(DictBaseActivity host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }
}
