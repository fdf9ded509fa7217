/*
 * Runnable that captures one AIChatFragment at construction and does its work in a native run(),
 * so it can be posted or executed later without further arguments.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentRunnable implements Runnable {

    public final AIChatFragment chatFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1926);
    }

    public AIChatFragmentRunnable(AIChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final native void run();
}
