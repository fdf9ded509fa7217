/*
 * Item-click listener for a BaseQuickAdapter list with no fields of its own; the native
 * onItemClick gets the adapter, clicked view and position.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes3Ini0(6);
    }

    @Override
    public final native void onItemClick(final BaseQuickAdapter p0, final android.view.View p1, final int p2);
}
