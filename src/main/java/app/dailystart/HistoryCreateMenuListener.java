/*
 * Builds the long-press context menu for a history row with a single delete item, whose handler
 * reaches the adapter and the holder through this listener.
 */
package app.dailystart;

import android.view.ContextMenu;
import android.view.View;

import com.altatro.dict.R;

/**
 * 长按历史记录 item 时构造菜单；挂载一个 "删除" 项并交给 HistoryDeleteClickListener 处理。
 */
class HistoryCreateMenuListener implements View.OnCreateContextMenuListener {
    final StartPageAdapter adapter;
    final StartPageAdapter.HistoryViewHolder holder;

    HistoryCreateMenuListener(final StartPageAdapter adapter, final StartPageAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        // A new delete handler is made each time the menu opens.
        contextMenu.add(R.string.delete).setOnMenuItemClickListener(new HistoryDeleteClickListener(this));
    }
}
