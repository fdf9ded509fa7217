/*
 * Click listener tied to one AIChatFragment. Each click goes to the native onClick, with the
 * fragment held in a final field set at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatClickListener implements View.OnClickListener {

    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(700);
    }

    public AiChatClickListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
