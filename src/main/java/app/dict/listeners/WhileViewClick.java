/*
 * Click listener holding a DirectChatFragment; the native onClick receives the clicked view and
 * reaches the fragment through the target field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class WhileViewClick implements android.view.View.OnClickListener {
    public final DirectChatFragment target;

    static {
        NativeUtil.classes2Ini0(768);
    }

    public WhileViewClick(DirectChatFragment self) {
        this.target = self;
    }

    @Override
    public final native void onClick(android.view.View view);
}
