/*
 * A TouchCallback subclass tied to an OnLineDictActivity. Its native onMove receives the
 * RecyclerView together with the source and target holders of a move.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

class ItemMoveCallback extends TouchCallback {

    final OnLineDictActivity activity;

    static {
        NativeUtil.classes2Ini0(1904);
    }

    ItemMoveCallback(OnLineDictActivity argOnLine) {
        this.activity = argOnLine;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
