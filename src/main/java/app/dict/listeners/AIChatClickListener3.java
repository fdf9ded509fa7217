/*
 * Click handler tied to a single AIChatFragment; its onClick body is native and reaches the
 * fragment through the stored field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener3 implements View.OnClickListener {

    public final AIChatFragment chatFragment;

    static {
        // This runs once at class initialization, so it finishes before any instance exists or
        // onClick is reached.
        NativeUtil.classes2Ini0(685);
    }

    public AIChatClickListener3(AIChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final native void onClick(View view);
}
