/*
 * Click handler bound to one AIChatFragment. onClick is native, and the static block runs once at
 * class initialization, before onClick can run on any instance.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatClickListener3 implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(720);
    }

    @Override
    public final native void onClick(View v);

    public final AIChatFragment fragment;

    public AiChatClickListener3(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
