/*
 * Reports each checked change of a RadioGroup to DorvaZaListActivity; per the platform contract
 * the int is the newly checked button's id, or -1 after the check is cleared.
 */
package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(291);
    }

    CheckedChangeListener(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onCheckedChanged(RadioGroup radioGroup, int i);
}
