/*
 * A TouchCallback whose native onMove handles dragging a source holder onto a target holder in a
 * RecyclerView. Each instance serves one screen.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

/** Drag-to-reorder in DictMngActivity, or in ItemMngActivity (ItemMoveCallback.2 merged in). */
class ItemMoveCallback extends TouchCallback {
    /**
     * Exactly one of activity and itemActivity is set by each constructor and the other is left
     * null, so any code that reads them has to check which one is present.
     */
    final DictMngActivity activity;
    final ItemMngActivity itemActivity;

    /**
     * Leaves itemActivity null; the other constructor does the opposite.
     */
    ItemMoveCallback(DictMngActivity activity) {
        this.activity = activity;
        this.itemActivity = null;
    }

    ItemMoveCallback(ItemMngActivity activity) {
        this.activity = null;
        this.itemActivity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    static {
        NativeUtil.classes2Ini0(516);
    }
}
