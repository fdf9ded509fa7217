/*
 * Dialog button listener created per deletion with the activity and the CategoryItem it concerns;
 * both are kept final for the native onClick that runs when the button is pressed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;

class DeleteCategoryClickListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    final CategoryItem item;

    static {
        NativeUtil.classes2Ini0(955);
    }

    DeleteCategoryClickListener(final StudyCategoryListActivity activity, final CategoryItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
