/*
 * Radio-group listener with two constructors. One fills activity, indices and items and sets
 * settingActivity and group to null; the other fills settingActivity and group and sets the first
 * three to null. Any code reading these fields must allow for null in whichever set the chosen
 * constructor did not fill. onCheckedChanged is native.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

/** A radio pick in DorvaZaListActivity, or in SubSettingActivity's group (RadioCheckListener.2 merged in). */
class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final DorvaZaListActivity activity;
    final int[] indices;
    final List items;
    final SubSettingActivity settingActivity;
    final RadioGroup group;

    static {
        NativeUtil.classes3Ini0(655);
    }

    RadioCheckListener(final DorvaZaListActivity activity, final int[] indices, final List items) {
        this.activity = activity;
        this.indices = indices;
        this.items = items;
        this.settingActivity = null;
        this.group = null;
    }

    RadioCheckListener(final SubSettingActivity activity, final RadioGroup group) {
        this.activity = null;
        this.indices = null;
        this.items = null;
        this.settingActivity = activity;
        this.group = group;
    }

    @Override
    public native void onCheckedChanged(RadioGroup radioGroup, int i);
}
