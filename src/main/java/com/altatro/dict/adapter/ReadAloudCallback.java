/*
 * Finishes an agent preview started by AiChatAgentAdapter. It clears the item's expanded flag and
 * redraws the card at the holder's current layout position.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.io.http.BooleanCallback;

import app.dailystart.AiAgentItem;

/**
 * 试听结束后的回调：将条目的 expanded 状态复位为 false，并刷新对应位置的卡片 UI。
 */
public final class ReadAloudCallback implements BooleanCallback {

    final AiAgentItem item;
    final AiChatAgentAdapter adapter;
    final BaseViewHolder holder;

    ReadAloudCallback(final AiAgentItem item, final AiChatAgentAdapter adapter, final BaseViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(final boolean success, final String errorMsg) {
        // The reset ignores success and errorMsg, so a failed preview also returns the button to
        // full opacity.
        item.setExpanded(false);
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
