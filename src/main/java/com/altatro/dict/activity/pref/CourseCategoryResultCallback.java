/*
 * Callback that receives either a CourseCategory[] result or a failure code with its exception,
 * and gives either one, in native code, to the SimpleActivity it holds.
 * SimpleActivity.loadCategories is declared to return this callback type.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseCategory;

import app.callback.ResultCallback;

class CourseCategoryResultCallback implements ResultCallback<CourseCategory[]> {
    final SimpleActivity activity;

    static {
        NativeUtil.classes2Ini0(1209);
    }

    CourseCategoryResultCallback(final SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(CourseCategory[] data);

    @Override
    public native void onFailure(int code, Exception e);
}
