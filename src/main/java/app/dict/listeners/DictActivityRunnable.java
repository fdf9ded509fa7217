/*
 * Runnable that holds a direct chat fragment, so the native run method can act on that fragment
 * whenever the task executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DictActivityRunnable implements Runnable {
    public final DirectChatFragment owner;

    static {
        NativeUtil.classes2Ini0(1527);
    }

    public DictActivityRunnable(final DirectChatFragment directChatFragment) {
        this.owner = directChatFragment;
    }

    @Override
    public final native void run();
}
