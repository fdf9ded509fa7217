/*
 * BaseQuickAdapter item click listener carrying a ClickOwner and a raw List. Its native
 * onItemClick receives the adapter, the clicked item view and its position, and the list is the
 * caller's own rather than a copy.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ClickOwner owner;
    public final List items;

    public ListItemClickListener(ClickOwner owner, List items) { this.owner = owner; this.items = items; }

    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    static { NativeUtil.classes3Ini0(0x243); }
}
