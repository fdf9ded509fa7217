/*
 * Runnable whose only state is a DirectChatFragment, captured at construction for the native run
 * body.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DetailRunnable implements Runnable {

    public final DirectChatFragment target;

    static {
        NativeUtil.classes2Ini0(755);
    }

    public DetailRunnable(DirectChatFragment target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
