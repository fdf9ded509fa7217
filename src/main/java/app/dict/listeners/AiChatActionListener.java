/*
 * Forwards an action callback's payload object to native handling that can act on the AI chat
 * fragment captured when the listener is created.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatActionListener implements ActionCallback {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(714);
    }

    public AiChatActionListener(final AIChatFragment aIChatFragment) {
        this.fragment = aIChatFragment;
    }

    @Override
    public final native void onAction(final Object p0);
}
