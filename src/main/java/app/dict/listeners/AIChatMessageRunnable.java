/*
 * Runnable that carries an AIChatFragment plus a boolean and an int, all fixed at construction, so
 * run sees exactly the values captured when the object was created.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatMessageRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final boolean flag;
    public final int index;

    static {
        NativeUtil.classes2Ini0(1260);
    }

    @Override
    public final native void run();

    /**
     * Copying flag and index into final fields keeps run independent of changes the caller makes
     * to its own variables after construction.
     */
    public AIChatMessageRunnable(AIChatFragment fragment, boolean flag, int index) {
        this.fragment = fragment;
        this.flag = flag;
        this.index = index;
    }
}
