/*
 * View click listener bound to one AIChatFragment; the click is handled natively with that
 * fragment at hand.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatClickListener2 implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        // Class initialization runs this once, before any instance is built.
        NativeUtil.classes2Ini0(702);
    }

    public AiChatClickListener2(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
