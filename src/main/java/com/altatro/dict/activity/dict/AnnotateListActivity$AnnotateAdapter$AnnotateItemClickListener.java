/*
 * Click listener built for one annotate list entry by the adapter. It captures the adapter, the
 * entry's title, its AnnotateModel and a resumes string in final fields, so the native onClick
 * always sees the values that existed when the listener was created.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AnnotateModel;

class AnnotateListActivity$AnnotateAdapter$AnnotateItemClickListener implements View.OnClickListener {
    final AnnotateListActivity.AnnotateAdapter this$1;
    final String val$title;
    final AnnotateModel val$model;
    final String val$resumes;

    static {
        NativeUtil.classes2Ini0(105);
    }

    AnnotateListActivity$AnnotateAdapter$AnnotateItemClickListener(final AnnotateListActivity.AnnotateAdapter this$1, final String val$title, final AnnotateModel val$model, final String val$resumes) {
        this.this$1 = this$1;
        this.val$title = val$title;
        this.val$model = val$model;
        this.val$resumes = val$resumes;
    }

    @Override
    public native void onClick(final View v);
}
