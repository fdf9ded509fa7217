package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener holding a ModelSettingsFragment set at construction. Clicks go to the native
 * onClick, which has the fragment through target.
 */
public final class ForwardingClickListener implements View.OnClickListener {

    public final ModelSettingsFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1823);
    }

    public ForwardingClickListener(ModelSettingsFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View v);
}
