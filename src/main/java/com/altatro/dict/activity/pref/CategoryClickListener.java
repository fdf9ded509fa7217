/*
 * Wraps a DictMngOlnCategoryActivity as a view click listener and hands every click to the native
 * onClick, which receives that activity through the field.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class CategoryClickListener implements View.OnClickListener {
    final DictMngOlnCategoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1591);
    }

    CategoryClickListener(final DictMngOlnCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
