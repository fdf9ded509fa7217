/*
 * Shows a tree of category nodes as a flat, indented list whose data holds only the visible rows,
 * in display order. Clicking a row's expand icon, or its expand area while that icon is visible,
 * flips the node's expanded flag and then splices its descendants in after the row or removes the
 * deeper rows that follow it. After each such change the full flattened order from the
 * CategoryTree is saved through JniApi. Each bound row shows indentation by depth, name, formatted
 * count, a default tag and selection coloring.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import app.callback.CategoryNode;
import app.env.EnvironmentCheck;
import app.speech3.CategoryTree;

import annotations.NonNull;
import annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class StudyListDictAdapter extends BaseMultiItemQuickAdapter<CategoryNode, BaseViewHolder> {

    @NonNull
    public final List<CategoryNode> getDictList() {
        return dictList;
    }

    @NonNull
    public final CategoryTree getTreeNodeHelper() {
        return treeNodeHelper;
    }

    /**
     * Expects the expanded flag to be flipped already, so a false flag means collapse. Collapsing
     * removes the rows after position up to the first row no deeper than node, or to the end if
     * there is none: with node at 2 on depth 1, rows 3 and 4 on depth 2 and row 5 on depth 1, pos
     * becomes 5 and two rows go. Leaf nodes return before anything is saved.
     */
    private final void notifyItemExpand(@NonNull CategoryNode node, int position) {
        if (node.getChildren().isEmpty()) return;
        if (!node.isExpanded()) {
            int pos = mData.size();
            for (int i = position + 1, len = mData.size(); i < len; i++) {
                if (mData.get(i).getDepth() <= node.getDepth()) {
                    pos = i;
                    break;
                }
            }

            mData.removeAll(mData.subList(position + 1, pos));
            this.notifyItemRangeRemoved(position + 1, pos - position - 1);
        } else {
            // Expanding inserts whatever collectDescendants returns directly after the row.
            final ArrayList<CategoryNode> childs = CategoryTree.collectDescendants(node);
            mData.addAll(position + 1, childs);
            this.notifyItemRangeInserted(position + 1, childs.size());
        }
        JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(),
                new ArrayList<>(treeNodeHelper.flattenAll()));
    }

    public final void setExpandListener(@NonNull final BaseViewHolder holder, @Nullable CategoryNode node) {

        // Listeners are replaced on each bind; the layout position is read at click time so the
        // index stays right after earlier inserts and removals above this row.
        holder.getView(R.id.iv_expand).setOnClickListener(v -> {
            if (node == null || node.getChildren().isEmpty()) return;
            node.setExpanded(!node.isExpanded());
            notifyItemExpand(node, holder.getLayoutPosition());
            TreeNodeAdapter.Companion companion = TreeNodeAdapter.Companion;
            Context context = holder.itemView.getContext();
            companion.bindExpandIcon(holder, node, context);
        });
        // The wider expand area only forwards to the icon, and only while the icon is visible.
        View view = holder.getView(R.id.expand_area);
        if (view != null) {
            view.setOnClickListener(
                    v -> {
                        if (holder.getView(R.id.iv_expand).getVisibility() == View.VISIBLE) {
                            holder.getView(R.id.iv_expand).performClick();
                        }
                    }
            );
        }
    }

    public StudyListDictAdapter(@NonNull
                                List<CategoryNode> dictList,
                                @NonNull CategoryTree treeNodeHelper) {
        super(dictList);
        this.dictList = dictList;
        this.treeNodeHelper = treeNodeHelper;
        // Item type 0 is the only type registered here, with the study-list row layout.
        addItemType(0, R.layout.item_study_list_dict);
    }

    @NonNull
    private final List<CategoryNode> dictList;
    @NonNull
    private final CategoryTree treeNodeHelper;

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, @Nullable CategoryNode node) {
        if (node == null) return;

        int depth = treeNodeHelper.getDepth(node.id);
        // Indents 50 pixels per level below the top: depth 1 gets 0, depth 3 gets 100. The level
        // icon is gone on top-level rows.
        holder.itemView.setPadding(50 * (depth - 1), 0, 0, 0);
        if (depth == 1) {
            holder.setGone(R.id.iv_level, false);
        } else {
            holder.setVisible(R.id.iv_level, true);
        }
        setExpandListener(holder, node);
        TreeNodeAdapter.Companion companion = TreeNodeAdapter.Companion;
        Context context = holder.itemView.getContext();
        companion.bindExpandIcon(holder, node, context);
        holder.setText(R.id.tv_name, node.name);
        final int count = node.count();
        String string = holder.itemView.getContext().getString(R.string.dict_count_format);
        final CategoryNode categoryNode = node;
        holder.setText(R.id.tv_count, String.format(string, Integer.valueOf(count)));
        holder.setVisible(R.id.tv_default, categoryNode.isDefault);
        // Selected nodes tint both the name and the level icon with the theme color; others use
        // colorTextPrimary.
        if (node.isSelect) {
            holder.setTextColor(R.id.tv_name, EuUtil.getThemeColor(mContext));
            ((ImageView) holder.getView(R.id.iv_level)).setColorFilter(EuUtil.getThemeColor(mContext));
        } else {
            holder.setTextColor(R.id.tv_name, EuUtil.getAttrColor(mContext, R.attr.colorTextPrimary));
            ((ImageView) holder.getView(R.id.iv_level)).setColorFilter(EuUtil.getAttrColor(mContext, R.attr.colorTextPrimary));
        }
        holder.setChecked(R.id.cb_select, categoryNode.isSelect);
        EuUtil.setRoundBorder((TextView) holder.getView(R.id.tv_default), EuUtil.getThemeColor(mContext), 4.0f, 1.0f);
        // Routes checkbox taps to the adapter's item-child click listener.
        holder.addOnClickListener(R.id.cb_select);

        View view2 = holder.getView(R.id.layout_item);
        // Picks the alternate item background when EnvironmentCheck.hasAnyMarker is true for this
        // context.
        if (EnvironmentCheck.hasAnyMarker(holder.itemView.getContext())) {
            view2.setBackgroundColor(EuUtil.getAttrColor(holder.itemView.getContext(), R.attr.colorItemBackgroundAlt));
        } else {
            view2.setBackgroundColor(EuUtil.getAttrColor(holder.itemView.getContext(), R.attr.colorItemBackground));
        }
    }
}
