/*
 * A second click handler for AIChatFragment with the same shape as AIChatClickListener3: one
 * stored fragment and a native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatSecondClickListener implements View.OnClickListener {

    public final AIChatFragment chatFragment;

    static {
        // Class initialization passes its own fixed number here; if this call throws, the class
        // fails with ExceptionInInitializerError and cannot be used.
        NativeUtil.classes2Ini0(677);
    }

    public AIChatSecondClickListener(AIChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final native void onClick(View view);
}
