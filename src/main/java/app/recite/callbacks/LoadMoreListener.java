/*
 * Load-more listener holding the book list fragment; the adapter calls its native
 * onLoadMoreRequested when it needs the next page.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ClickOwner _owner;
    static {
        NativeUtil.classes3Ini0(250);
    }

    LoadMoreListener(final ClickOwner owner) {
        this._owner = owner;
    }

    @Override
    public native void onLoadMoreRequested();
}
