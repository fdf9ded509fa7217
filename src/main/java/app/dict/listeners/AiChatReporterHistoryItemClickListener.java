/*
 * Item-click listener for a BaseQuickAdapter list that keeps a reference to the history activity
 * and handles each click in native code.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class AiChatReporterHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1669);
    }

    public AiChatReporterHistoryItemClickListener(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * position is the clicked item's index within the adapter that raised the event, and view is
     * the row that was clicked.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
