/*
 * Subclassing Gson's TypeToken with AnnotateModel records that type at runtime for JSON reading;
 * it also keeps the activity.
 */
package com.altatro.dict.activity.dict;

import com.altatro.dict.model.AnnotateModel;

import com.google.gson.reflect.TypeToken;

class AnnotateModelTask extends TypeToken<AnnotateModel> {
  final AnnotateEditActivity activity;

  AnnotateModelTask(final AnnotateEditActivity activity) {
    this.activity = activity;
  }
}
