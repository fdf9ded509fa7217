/*
 * Runnable that keeps one DirectChatFragment and does its work in a native run(). Because run()
 * takes no arguments, the fragment field is its sole input.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DirectChatRunnable implements Runnable {

    public final DirectChatFragment directChatFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1968);
    }

    public DirectChatRunnable(DirectChatFragment directChatFragment) {
        this.directChatFragment = directChatFragment;
    }

    @Override
    public final native void run();
}
