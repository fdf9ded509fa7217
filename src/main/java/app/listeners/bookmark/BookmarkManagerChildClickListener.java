/*
 * Receives clicks on child views inside list items of a BaseQuickAdapter owned by a
 * BookmarkManagerFragment; the native onItemChildClick gets the adapter, the clicked child view
 * and the item's position.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final BookmarkManagerFragment fragment;

    public BookmarkManagerChildClickListener(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes2Ini0(459);
    }
    @Override
    public final native void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
