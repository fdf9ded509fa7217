/*
 * A CategoryItem tied to its CustomizedListFragment; count() is native, so its tally comes from
 * JNI code rather than Java.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class AllCategory extends CategoryItem {
    final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(799);
    }

    AllCategory(CustomizedListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native int count();
}
