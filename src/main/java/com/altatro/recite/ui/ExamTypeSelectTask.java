/*
 * Runnable that captures an exam-types callback, an array of ExamTypeModel and a BaseActivity, so
 * its native run can work through the array against that activity when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;

public final class ExamTypeSelectTask implements Runnable {
    public final ExamTypesCallback helper;
    /**
     * The array reference is stored as given, so writes the caller makes to its elements later are
     * seen by run.
     */
    public final ExamTypeModel[] types;
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(319);
    }

    public ExamTypeSelectTask(ExamTypesCallback helper, ExamTypeModel[] examTypeModelArr, BaseActivity activity) {
        this.helper = helper;
        this.types = examTypeModelArr;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
