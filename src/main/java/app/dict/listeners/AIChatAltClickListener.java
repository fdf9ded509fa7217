/*
 * Click handler that keeps one AIChatFragment, given at construction and never replaced. Each
 * click goes to its native onClick, and the fragment is its only state.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatAltClickListener implements View.OnClickListener {
    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1217);
    }

    public AIChatAltClickListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
