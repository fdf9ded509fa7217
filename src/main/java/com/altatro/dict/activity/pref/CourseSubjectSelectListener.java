/*
 * Subject-click listener for CourseListFragment that keeps a CategoryListRunnable. The native
 * onSubjectClick receives the clicked CourseSubject and can reach the runnable's callback and list
 * through that one field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.ui.CourseListFragment;

class CourseSubjectSelectListener implements CourseListFragment.SubjectClickListener {
    final CategoryListRunnable runnable;

    static {
        NativeUtil.classes2Ini0(282);
    }

    CourseSubjectSelectListener(final CategoryListRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onSubjectClick(CourseSubject subject);
}
