/*
 * RadioGroup listener bound to one SubSettingActivity. The native onCheckedChanged receives the
 * group and the checked button id, which is -1 when the selection is cleared.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

public final class SubSettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SubSettingActivity owner;

    static {
        NativeUtil.classes3Ini0(314);
    }

    public SubSettingRadioListener(SubSettingActivity activity) {
        this.owner = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final native void onCheckedChanged(RadioGroup radioGroup, int i);
}
