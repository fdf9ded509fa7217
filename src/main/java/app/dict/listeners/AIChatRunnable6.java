/*
 * Runnable carrying one AIChatFragment reference, set once in the constructor; what run does comes
 * from its native implementation.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRunnable6 implements Runnable {
    public final AIChatFragment fragment;

    static {
        // Called once at class initialization, so it comes before every constructor call.
        NativeUtil.classes2Ini0(727);
    }

    public AIChatRunnable6(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
