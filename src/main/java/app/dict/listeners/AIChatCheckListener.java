/*
 * Check-change listener tied to one AIChatFragment, which is fixed at construction. Each toggle
 * reaches the native onCheckedChanged with the button and its new checked state.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1802);
    }

    public AIChatCheckListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
