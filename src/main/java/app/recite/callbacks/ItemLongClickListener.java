/*
 * Long-press listener for the book list adapter that keeps the owning fragment. The native
 * onItemLongClick does the handling and returns whether the press was consumed.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final ClickOwner _owner;
    static {
        NativeUtil.classes3Ini0(222);
    }

    ItemLongClickListener(final ClickOwner owner) {
        this._owner = owner;
    }

    @Override
    public native boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
