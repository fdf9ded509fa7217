/*
 * A TouchCallback for the toolbar list whose native onMove decides drag moves between two holders,
 * with the activity's list, adapter and view available through the package access methods.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

class ToolbarMoveCallback extends TouchCallback {
    final CustomizeToolbarActivity activity;

    static {
        NativeUtil.classes2Ini0(1075);
    }

    ToolbarMoveCallback(final CustomizeToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
