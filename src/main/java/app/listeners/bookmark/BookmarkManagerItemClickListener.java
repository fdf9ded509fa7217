/*
 * Handles whole-item taps in a BaseQuickAdapter list for a BookmarkManagerFragment; the native
 * onItemClick receives the adapter, the tapped item view and its position, with the fragment fixed
 * at construction.
 */
package app.listeners.bookmark;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookmarkManagerFragment fragment;

    public BookmarkManagerItemClickListener(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    static {
        // Executes once during class initialization, ahead of any item click.
        NativeUtil.classes2Ini0(154);
    }
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
