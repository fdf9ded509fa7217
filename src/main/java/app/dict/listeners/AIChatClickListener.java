/*
 * Click handler tied to one AIChatFragment; Android calls onClick on the main thread when the view
 * is tapped, and that fragment is the handler's only state.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener implements View.OnClickListener {
    public final AIChatFragment fragment;

    static {
        // Class initialization runs this once, before any instance is built or onClick can run.
        NativeUtil.classes2Ini0(688);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public AIChatClickListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
