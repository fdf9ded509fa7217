/*
 * Click handler holding one AIChatFragment. Android calls onClick on the UI thread with the
 * clicked view, and the fragment reference is fixed at construction and never reassigned.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentClickListener implements View.OnClickListener {

    public final AIChatFragment chatFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(679);
    }

    public AIChatFragmentClickListener(AIChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final native void onClick(View view);
}
