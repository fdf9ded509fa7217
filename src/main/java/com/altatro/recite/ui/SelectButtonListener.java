package com.altatro.recite.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import java.util.List;

/**
 * Click listener holding DorvaZaListActivity, a RadioGroup and a List, all fixed at construction;
 * onClick gets the clicked view.
 */
class SelectButtonListener implements View.OnClickListener {

    final DorvaZaListActivity activity;
    final RadioGroup radioGroup;
    /**
     * Raw List with no element type, so each element read from it must be cast.
     */
    final List items;

    static {
        NativeUtil.classes3Ini0(76);
    }

    SelectButtonListener(DorvaZaListActivity dorvaZaListActivity, RadioGroup radioGroup, List list) {
        this.activity = dorvaZaListActivity;
        this.radioGroup = radioGroup;
        this.items = list;
    }

    @Override
    public native void onClick(View view);
}
