/*
 * Runnable that pairs a CategoryResultCallback with a raw ArrayList, so its native run() can use
 * both later. CourseSubjectSelectListener holds one of these as its only state.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class CategoryListRunnable implements Runnable {
    final CategoryResultCallback categoryResultCallback;
    final ArrayList list;

    static {
        NativeUtil.classes2Ini0(1196);
    }

    CategoryListRunnable(final CategoryResultCallback categoryResultCallback, final ArrayList list) {
        this.categoryResultCallback = categoryResultCallback;
        this.list = list;
    }

    @Override
    public native void run();
}
