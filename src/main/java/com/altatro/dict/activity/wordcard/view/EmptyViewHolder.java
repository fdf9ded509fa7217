/*
 * A plain ViewHolder for a flow-list row that only records its CardAdapter and looks up no child
 * views.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class EmptyViewHolder extends RecyclerView.ViewHolder {
    final PlayCardFlowSettingActivity.CardAdapter adapter;

    EmptyViewHolder(PlayCardFlowSettingActivity.CardAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
