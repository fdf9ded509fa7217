/*
 * Forwards the list adapter's selection callbacks to DorvaZaListActivity; one callback gets the
 * new number of selected items, the other the new number of all items.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.adapter.DorvaZaListAdapter;

class AdapterSelectionListener implements DorvaZaListAdapter.SelectionListener {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(157);
    }

    AdapterSelectionListener(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onSelectedCountChanged(int i);

    @Override
    public native void onItemCountChanged(int i);
}
