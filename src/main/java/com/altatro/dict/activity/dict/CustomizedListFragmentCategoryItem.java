/*
 * A CategoryItem tied to one CustomizedListFragment. Its item count is computed in native code,
 * and the static initializer prepares the class before first use.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class CustomizedListFragmentCategoryItem extends CategoryItem {
    final CustomizedListFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(821);
    }

    CustomizedListFragmentCategoryItem(CustomizedListFragment fragment) {
        this.val$fragment = fragment;
    }

    @Override // com.altatro.dict.CategoryItem
    public native int count();
}
