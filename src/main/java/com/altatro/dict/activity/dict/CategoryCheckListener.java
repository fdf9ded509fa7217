/*
 * Checked-state listener that pairs a category list adapter with one CategoryNode; the native
 * onCheckedChanged receives the button and its new state, with both stored references at hand.
 */
package com.altatro.dict.activity.dict;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import app.callback.CategoryNode;

public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StudyCategoryListActivity.CategoryListAdapter activity;
    public final CategoryNode adapter;

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static {
        // Runs once when the class is initialized, before any instance is created.
        NativeUtil.classes2Ini0(468);
    }

    public CategoryCheckListener(StudyCategoryListActivity.CategoryListAdapter categoryListAdapter, CategoryNode node) {
        this.activity = categoryListAdapter;
        this.adapter = node;
    }
}
