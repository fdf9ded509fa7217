/*
 * ActionCallback bound to a SubSettingActivity; the native onAction receives one untyped Object
 * value.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingActionListener implements ActionCallback {
    public final SubSettingActivity subSettingActivity;

    static {
        // Runs once, before any instance is created or onAction is called.
        NativeUtil.classes3Ini0(361);
    }

    public SubSettingActionListener(SubSettingActivity subSettingActivity) {
        this.subSettingActivity = subSettingActivity;
    }

    @Override // action.ActionCallback
    public final native void onAction(Object value);
}
