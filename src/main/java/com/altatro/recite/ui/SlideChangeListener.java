package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideMultiSelectRecyclerView;

/**
 * Passes child changes of SlideMultiSelectRecyclerView to DorvaZaListActivity, with one callback
 * for changes made by clicking and one for changes made by sliding.
 */
class SlideChangeListener implements SlideMultiSelectRecyclerView.OnSlideChildChangeListener {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(52);
    }

    SlideChangeListener(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onClickChange(int i);

    @Override
    public native void onSlideChange(int i);
}
