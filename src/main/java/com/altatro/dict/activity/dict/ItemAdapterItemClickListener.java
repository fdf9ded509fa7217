/*
 * Item click listener for a DictBaseActivity.ItemAdapter. The native onItemClick receives the
 * clicked view and position and can reach the adapter stored at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.ItemClickListener;

class ItemAdapterItemClickListener implements ItemClickListener {

    final DictBaseActivity.ItemAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1742);
    }

    ItemAdapterItemClickListener(final DictBaseActivity.ItemAdapter itemAdapter) {
        this.adapter = itemAdapter;
    }

    @Override
    public native void onItemClick(View view, int i);
}
