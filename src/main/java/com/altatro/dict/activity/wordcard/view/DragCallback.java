/*
 * Handles dragging in the list of PlayCardFlowSettingActivity, which the callback keeps as its
 * only field. All three overrides are native: one is for a held holder passing a target, one is
 * for a change of the selected holder with its action state, and one is for the end of the
 * interaction on a holder.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

class DragCallback extends TouchCallback {
    final PlayCardFlowSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(265);
    }

    DragCallback(PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target);

    @Override
    public native void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i);

    @Override
    public native void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
