/*
 * Runnable that snapshots an int position together with an AIChatFragment at construction. run()
 * is native, and the position it holds stays fixed even if the caller's value changes afterwards.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable3 implements Runnable {

    public final int position;
    public final AIChatFragment fragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1281);
    }

    public AIChatRunnable3(int position, AIChatFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
