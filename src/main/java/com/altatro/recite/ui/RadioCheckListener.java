package com.altatro.recite.ui;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final DorvaZaListActivity activity;
    final int[] indices;
    final List items;

    static {
        NativeUtil.classes3Ini0(655);
    }

    RadioCheckListener(final DorvaZaListActivity activity, final int[] indices, final List items) {
        this.activity = activity;
        this.indices = indices;
        this.items = items;
    }

    @Override
    public native void onCheckedChanged(RadioGroup radioGroup, int i);
}
