/*
 * Separate click handler for an AIChatFragment; onClick is declared native, and the fragment
 * reference below is the only state this class holds.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener2 implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(682);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public AIChatClickListener2(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
