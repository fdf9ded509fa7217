package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click handler whose behaviour lives in native code, bound to the settings fragment passed at
 * construction.
 */
public final class ModelSettingsClickListener implements View.OnClickListener {
    public final ModelSettingsFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1877);
    }

    public ModelSettingsClickListener(ModelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
