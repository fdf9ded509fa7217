/*
 * SwipeRefreshLayout refresh handler for a BookShelfFragment; the layout calls onRefresh when a
 * pull gesture triggers a refresh and keeps its spinner showing until setRefreshing(false) is
 * called.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookShelfFragment bookShelfFragment;

    static {
        NativeUtil.classes2Ini0(818);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final native void onRefresh();

    public SwipeRefreshListener(BookShelfFragment bookShelfFragment) {
        this.bookShelfFragment = bookShelfFragment;
    }
}
