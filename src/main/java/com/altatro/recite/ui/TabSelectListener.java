package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

/**
 * Reports TabLayout tab events to DorvaZaListActivity. Tapping the current tab arrives through
 * onTabReselected, and a switch calls onTabUnselected for the old tab before onTabSelected for the
 * new one.
 */
class TabSelectListener implements TabLayout.OnTabSelectedListener {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(636);
    }

    TabSelectListener(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onTabReselected(TabLayout.Tab tab);

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);
}
