/*
 * Responds to a swipe-to-refresh pull on a book list screen. The native onRefresh can reach both
 * the refresh layout and its owning activity.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout layout;
    public final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(1530);
    }

    /**
     * The layout is passed first and the activity second.
     */
    public BookListRefreshListener(final SwipeRefreshLayout swipeRefreshLayout,
            final BookListActivity bookListActivity) {
        this.layout = swipeRefreshLayout;
        this.activity = bookListActivity;
    }

    @Override
    public final native void onRefresh();
}
