package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import task.BaseTask;

class AnnotateModelTask extends BaseTask<AnnotateModel> {
  final AnnotateEditActivity activity;

  AnnotateModelTask(final AnnotateEditActivity activity) {
    this.activity = activity;
  }
}
