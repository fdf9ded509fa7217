package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SubSettingActivity activity;
    final RadioGroup group;

    static {
        NativeUtil.classes3Ini0(129);
    }

    RadioCheckListener(final SubSettingActivity activity, final RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
