/*
 * Click handler holding one DirectChatFragment and no other state. A single instance can therefore
 * be shared by several views, and the native onClick receives whichever view was clicked.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DirectChatClickListener implements View.OnClickListener {
    public final DirectChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1913);
    }

    public DirectChatClickListener(DirectChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
