/*
 * A click listener that captures a category adapter, the CategoryNode to act on and its
 * BaseViewHolder at construction. The native onClick can then work on that exact item and holder
 * without looking them up from the clicked view.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import app.callback.CategoryNode;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final StudyCategoryListActivity.CategoryListAdapter adapter;
    public final CategoryNode node;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(195);
    }

    public CategoryItemClickListener(StudyCategoryListActivity.CategoryListAdapter categoryAdapter, CategoryNode categoryNode, BaseViewHolder baseViewHolder) {
        this.adapter = categoryAdapter;
        this.node = categoryNode;
        this.holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View view);
}
