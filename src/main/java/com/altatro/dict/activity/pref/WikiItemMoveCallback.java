/*
 * TouchCallback subclass holding its WikiMngActivity, fixed at construction; onMove gets the
 * RecyclerView, the dragged holder and the target holder, and is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

class WikiItemMoveCallback extends TouchCallback {
static {
    NativeUtil.classes2Ini0(1642);
}

final WikiMngActivity activity;

WikiItemMoveCallback(WikiMngActivity activity) {
    this.activity = activity;
}

@Override
public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                           RecyclerView.ViewHolder target);
}
