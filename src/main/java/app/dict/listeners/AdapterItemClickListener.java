/*
 * Forwards item clicks from a BaseQuickAdapter list to native code, keeping the BookShelfFragment
 * that owns the list.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookShelfFragment owner;

    static {
        NativeUtil.classes2Ini0(1751);
    }

    public AdapterItemClickListener(BookShelfFragment owner) {
        this.owner = owner;
    }

    /**
     * Receives the adapter, the clicked child view and the position of the clicked item; the
     * handling itself is native.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
