package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemTouchCallback;

class ItemMoveCallback extends ItemTouchCallback {

    final ItemMngActivity activity;

    static {
        NativeUtil.classes2Ini0(111);
    }

    ItemMoveCallback(ItemMngActivity activity) {
        this.activity = activity;
    }

    @Override
    native public boolean onMove(RecyclerView recyclerView, RecyclerView.strictfp_ viewHolder, RecyclerView.strictfp_ target);
}
