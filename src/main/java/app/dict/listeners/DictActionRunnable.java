/*
 * Runnable that captures a DictBaseActivity, a boolean and a string at construction, so a later
 * run sees the flag and text exactly as they were when it was created.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

public final class DictActionRunnable implements Runnable {
    public final DictBaseActivity target;
    public final boolean flag;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1594);
    }

    public DictActionRunnable(DictBaseActivity target, boolean flag, String text) {
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final native void run();
}
