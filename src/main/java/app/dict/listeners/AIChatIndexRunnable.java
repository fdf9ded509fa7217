/*
 * Runnable pairing an AIChatFragment with an int index captured when it is created. Because the
 * int is copied, a later run() sees the index as it was then, not as the caller's variable is
 * afterwards.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatIndexRunnable implements Runnable {

    public final AIChatFragment indexFragment;
    public final int index;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1957);
    }

    public AIChatIndexRunnable(AIChatFragment indexFragment, int index) {
        this.indexFragment = indexFragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
