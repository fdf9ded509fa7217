/*
 * Handles long presses on items of a BaseQuickAdapter list for a BookmarkGroupBrowserFragment; it
 * stores the fragment and a BookmarkLocationAdapter, and the native onItemLongClick gets the
 * adapter, view and item position.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkGroupBrowserFragment;

public final class BookmarkLocationItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final BookmarkGroupBrowserFragment.BookmarkLocationAdapter adapter;
    public final BookmarkGroupBrowserFragment fragment;

    /**
     * Fragment comes first and adapter second, opposite to the order the fields are declared.
     */
    public BookmarkLocationItemLongClickListener(BookmarkGroupBrowserFragment fragment, BookmarkGroupBrowserFragment.BookmarkLocationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    static {
        NativeUtil.classes2Ini0(43);
    }
    @Override
    public final native boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
