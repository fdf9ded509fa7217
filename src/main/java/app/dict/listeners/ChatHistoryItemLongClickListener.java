/*
 * Long-click listener for a BaseQuickAdapter list that stores a ChatHistoryAdapter and its
 * AiChatReporterHistoryActivity; both are available to the native onItemLongClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ChatHistoryItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AiChatReporterHistoryActivity.ChatHistoryAdapter adapter;
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1578);
    }

    public ChatHistoryItemLongClickListener(AiChatReporterHistoryActivity.ChatHistoryAdapter adapter, AiChatReporterHistoryActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * The returned boolean tells the adapter whether the long press was consumed; position is the
     * pressed item's index in the adapter that raised the event.
     */
    @Override
    public final native boolean onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position);
}
