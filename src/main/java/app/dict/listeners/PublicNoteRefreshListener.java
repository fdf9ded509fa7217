/*
 * Pull-to-refresh listener for a PublicNoteListActivity. SwipeRefreshLayout calls the native
 * onRefresh when the user swipes down, and its spinner keeps showing until setRefreshing(false) is
 * called on the layout.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

/**
 * SwipeRefreshLayout 下拉刷新监听
 */
public final class PublicNoteRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    static {
        NativeUtil.classes2Ini0(1499);
    }

    public final PublicNoteListActivity activity;

    public PublicNoteRefreshListener(final PublicNoteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onRefresh();
}
