/*
 * Click handler bound to a single AIChatFragment, with its own class initialization separate from
 * AIChatFragmentClickListener. The view passed to the native onClick is the one that was tapped.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentTapListener implements View.OnClickListener {

    public final AIChatFragment chatFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(707);
    }

    public AIChatFragmentTapListener(AIChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final native void onClick(View view);
}
