/*
 * Deletes one history entry, from the native store and from the start page list, when its delete
 * menu item is chosen. On an index error it logs the state involved and rethrows.
 */
package app.dailystart;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.StringDecoder;
import app.util.CrashLog;

import com.altatro.dict.util.JniApi;

/**
 * 长按历史记录 item 弹出的菜单项被点击时调用；动作为 erase 当前这一条历史记录并同步列表 UI。
 */
class HistoryDeleteClickListener implements MenuItem.OnMenuItemClickListener {
    final HistoryCreateMenuListener menuListener;

    HistoryDeleteClickListener(final HistoryCreateMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int pos = 0;
        try {
            pos = menuListener.holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                // A holder that is no longer bound to a row deletes nothing, but the click is
                // still consumed.
                return true;
            }
            // The native index leaves out the leading rows. At adapter position 3 the history
            // index is 1 with a header and 2 without one.
            if (menuListener.adapter.hasHeader) {
                pos += -2;
            } else {
                pos += -1;
            }
            // 由列表位置换算为历史记录索引
            JniApi.eraseHistoryListItem(JniApi.ptr_Customize(), pos);
            // The adapter list, unlike the native store, is indexed by adapter position.
            menuListener.adapter.items.remove(menuListener.holder.getAdapterPosition());
            menuListener.adapter.notifyItemRemoved(menuListener.holder.getAdapterPosition());
            return true;
        } catch (ArrayIndexOutOfBoundsException e) {
            // The rethrown message carries the header flag, the adapter position, the computed
            // index and the list size.
            String t = menuListener.adapter.hasHeader + StringDecoder.decode(new byte[]{}, new byte[]{}) + menuListener.holder.getAdapterPosition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pos + StringDecoder.decode(new byte[]{}, new byte[]{}) + menuListener.adapter.items.size();
            CrashLog.logMessage(t);
            throw new ArrayIndexOutOfBoundsException(t);
        }
    }
}
