/*
 * Word entry of the category list, holding its CustomizedListFragment; count() is native, so its
 * result is produced outside Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class WordCategory extends CategoryItem {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(86);
    }

    WordCategory(CustomizedListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native int count();
}
