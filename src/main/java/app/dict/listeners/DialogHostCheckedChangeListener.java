/*
 * Stores one ModelSettingsFragment, and the native onCheckedChanged receives the toggled
 * CompoundButton and its new checked state on each change.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

/**
 * Checked-change listener bound to a ModelSettingsFragment; onCheckedChanged is native.
 */
public final class DialogHostCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ModelSettingsFragment owner;

    static {
        NativeUtil.classes2Ini0(1423);
    }

    /**
     * The owner is kept as given, without a null check, and cannot be reassigned later.
     */
    public DialogHostCheckedChangeListener(ModelSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
