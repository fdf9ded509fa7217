/*
 * Check-change handler tied to a DictDetailActivity. Because the activity's setter is private, its
 * native body can reach setOnlineSearchType through the public static dispatchOnlineSearchToggle.
 */
package com.altatro.dict.activity.pref;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

class OnlineSearchToggleListener implements CompoundButton.OnCheckedChangeListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(560);
    }

    OnlineSearchToggleListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
