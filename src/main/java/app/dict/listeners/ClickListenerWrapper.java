package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

/**
 * Click listener holding one DirectChatFragment in the field host; onClick is native, and
 * NativeUtil.classes2Ini0 runs from the static block when the class is initialized.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final DirectChatFragment host;

    static {
        NativeUtil.classes2Ini0(1432);
    }

    public ClickListenerWrapper(DirectChatFragment directChatFragment) {
        this.host = directChatFragment;
    }

    @Override
    public final native void onClick(View view);
}
