package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to one model settings fragment.
 */
public final class ModelSettingsClickListener implements View.OnClickListener {

    public final ModelSettingsFragment settingsFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1962);
    }

    /**
     * The fragment reference is fixed for the listener's life.
     */
    public ModelSettingsClickListener(ModelSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final native void onClick(View view);
}
