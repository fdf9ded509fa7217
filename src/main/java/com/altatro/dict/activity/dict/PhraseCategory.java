/*
 * Phrase entry of the category list, holding its CustomizedListFragment; the native count()
 * supplies the number the entry reports.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class PhraseCategory extends CategoryItem {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1177);
    }

    PhraseCategory(CustomizedListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native int count();
}
