/*
 * Handles item taps in a BaseQuickAdapter list for a BookmarkGroupBrowserFragment; it keeps the
 * fragment and one BookmarkLocationAdapter, and the native onItemClick receives the firing
 * adapter, the tapped view and the item position.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkGroupBrowserFragment;

public final class BookmarkLocationItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Adapter captured at construction, held separately from the BaseQuickAdapter argument passed
     * to each click.
     */
    public final BookmarkGroupBrowserFragment.BookmarkLocationAdapter adapter;
    public final BookmarkGroupBrowserFragment fragment;

    /**
     * Takes the fragment first and the adapter second, the reverse of the field declaration order.
     */
    public BookmarkLocationItemClickListener(BookmarkGroupBrowserFragment fragment, BookmarkGroupBrowserFragment.BookmarkLocationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    static {
        NativeUtil.classes2Ini0(1730);
    }
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
