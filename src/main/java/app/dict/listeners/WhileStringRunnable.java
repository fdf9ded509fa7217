/*
 * Runnable that holds a DirectChatFragment, a text String and a boolean, all fixed at
 * construction, so the native run gets the values present when the task was created.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class WhileStringRunnable implements Runnable {
    public final String text;
    public final DirectChatFragment target;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(787);
    }

    public WhileStringRunnable(DirectChatFragment self, String text, boolean flag) {
        this.target = self;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
