/*
 * Click listener pairing a category list adapter with one CategoryNode, the same pair
 * CategoryCheckListener holds, but it reacts to view clicks through a native onClick instead of
 * check changes.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.CategoryNode;

public final class StudyCategoryClickListener implements View.OnClickListener {
    public final StudyCategoryListActivity.CategoryListAdapter activity;
    public final CategoryNode adapter;

    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1376);
    }

    public StudyCategoryClickListener(StudyCategoryListActivity.CategoryListAdapter categoryListAdapter, CategoryNode node) {
        this.activity = categoryListAdapter;
        this.adapter = node;
    }
}
