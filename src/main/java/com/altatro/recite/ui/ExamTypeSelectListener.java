/*
 * Listener for ExamTypeDialog selections that keeps a BaseActivity, so the native onTypeSelected
 * handler can act on that activity with the ExamTypeModel the dialog reports.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.ExamTypeModel;

import app.widget3.ExamTypeDialog;

public final class ExamTypeSelectListener implements ExamTypeDialog.OnTypeSelectedListener {
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(28);
    }

    public ExamTypeSelectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onTypeSelected(ExamTypeModel examTypeModel);
}
