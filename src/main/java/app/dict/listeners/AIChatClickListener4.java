/*
 * Click handler for an AIChatFragment that is separate from the other AIChat click classes. It
 * stores the fragment once and routes every click to its own native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener4 implements View.OnClickListener {
    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(708);
    }

    public AIChatClickListener4(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
