package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

class ItemMoveCallback extends TouchCallback {
    final DictMngActivity activity;

    ItemMoveCallback(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    static {
        NativeUtil.classes2Ini0(516);
    }
}
