/*
 * Adapter for the parent-picker tree in StudyCategoryListActivity: rows are drawn by the native
 * convert, and onCategoryClick writes the activity's selectedCategory and spinner, the state the
 * edit dialog later reads as the chosen parent.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CategoryNode;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.util.TreeNodeAdapter;

import java.util.ArrayList;

class CategoryTreeAdapter extends TreeNodeAdapter {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(1149);
    }

    CategoryTreeAdapter(final StudyCategoryListActivity activity, ArrayList data, Activity context, RecyclerView parentView, boolean ignoreRoot) {
        super(data, context, parentView, ignoreRoot);
        this.activity = activity;
    }

    // Selects the clicked node as parent and refreshes the spinner title.
    public static void onCategoryClick(CategoryTreeAdapter adapter, CategoryNode node, BaseViewHolder helper, View v) {
        // Clicking the node that is already selected changes nothing; otherwise the old row and
        // the new row are both redrawn so only one shows as selected.
        if (adapter.activity.selectedCategory != node) {
            adapter.notifyItemChanged(adapter.getData().indexOf(adapter.activity.selectedCategory));
            adapter.activity.selectedCategory = node;
            adapter.notifyItemChanged(helper.getLayoutPosition());
            // The ternary runs after the assignment, so it sees the clicked node and the spinner
            // opens on position 1, labelled with that node's name.
            adapter.activity.spinner.titleList(new String[]{adapter.activity.getString(R.string.category_top_level), node.name})
                    .defaultValuePos(adapter.activity.selectedCategory == null ? 0 : 1).build();
        }
    }

    @Override
    protected native void convert(BaseViewHolder helper, CategoryNode item);
}
