/*
 * Drag callback for SpeechSettingActivity's list. It extends TouchCallback and keeps the activity
 * so that the native onMove can act on it when a dragged row passes over a target row.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dailystart.TouchCallback;

class TtsItemMoveCallback extends TouchCallback {

    final SpeechSettingActivity activity;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(864);
    }

    TtsItemMoveCallback(final SpeechSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
