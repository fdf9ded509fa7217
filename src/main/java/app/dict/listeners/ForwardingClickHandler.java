package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to one ModelSettingsFragment. Each click goes to the native onClick, which
 * reaches the fragment through the final target field.
 */
public final class ForwardingClickHandler implements View.OnClickListener {

    public final ModelSettingsFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1854);
    }

    public ForwardingClickHandler(ModelSettingsFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View view);
}
