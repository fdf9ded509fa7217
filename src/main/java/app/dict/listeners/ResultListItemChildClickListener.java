/*
 * The native onItemChildClick receives the adapter, the child View that was clicked and the item
 * position, and reads the TranslateFragment from the final owner field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item-child click listener for a BaseQuickAdapter, bound to a TranslateFragment.
 */
public final class ResultListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TranslateFragment owner;

    static {
        NativeUtil.classes2Ini0(1389);
    }

    /**
     * The owner is kept as passed and is not checked for null.
     */
    public ResultListItemChildClickListener(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
