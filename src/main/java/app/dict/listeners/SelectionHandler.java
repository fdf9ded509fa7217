/*
 * Node selection listener for CategoryListAdapter that forwards the node and its selected state,
 * with the ActionFragment host, to native onNodeSelected.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.dailystart.CategoryListAdapter;

public final class SelectionHandler implements CategoryListAdapter.OnNodeSelectListener {

    public final ActionFragment host;

    static {
        NativeUtil.classes2Ini0(713);
    }

    public SelectionHandler(ActionFragment host) {
        this.host = host;
    }

    @Override
    public final native boolean onNodeSelected(CategoryListAdapter.CategoryNode node, boolean isSelected);
}
