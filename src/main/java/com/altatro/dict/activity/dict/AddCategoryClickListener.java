/*
 * Click listener tied to one StudyCategoryListActivity, which it keeps for its native onClick;
 * loading the class first calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class AddCategoryClickListener implements View.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(1053);
    }

    AddCategoryClickListener(final StudyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
