/*
 * Runnable pairing an AIChatFragment with one MsgItem; both references are final, so whichever
 * thread calls run works on the item given to the constructor.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class AIChatMsgRunnable implements Runnable {
    public final AIChatFragment fragment;
    public final MsgItem item;

    static {
        NativeUtil.classes2Ini0(542);
    }

    @Override
    public final native void run();

    public AIChatMsgRunnable(AIChatFragment fragment, MsgItem item) {
        this.fragment = fragment;
        this.item = item;
    }
}
