package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

/**
 * Runnable bound to one DirectChatFragment. It carries no other state, so each native run acts
 * only on that fragment.
 */
public final class WhileRunnable2 implements Runnable {

    public final DirectChatFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1843);
    }

    public WhileRunnable2(DirectChatFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
