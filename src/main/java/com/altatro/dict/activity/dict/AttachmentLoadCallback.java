/*
 * Receives the outcome of a request for a CornerAttachment list on behalf of one
 * AttachmentSaveTask. onResult gets the list, onFailure a code and exception, and onProgress two
 * long counts. Through the task it can reach both the list being handled and the handler, which
 * refers to the activity only weakly.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CornerAttachment;

import java.util.ArrayList;

import app.task2.RequestBuilder;

class AttachmentLoadCallback implements RequestBuilder<ArrayList<CornerAttachment>> {
  final AnnotateEditActivity.AttachmentSaveTask task;

  static {
    NativeUtil.classes2Ini0(1498);
  }

  AttachmentLoadCallback(final AnnotateEditActivity.AttachmentSaveTask task) {
    this.task = task;
  }

  @Override
  public native void onResult(ArrayList<CornerAttachment> p0);

  @Override
  public native void onFailure(int p0, Exception p1);

  @Override
  public native void onProgress(long p0, long p1);
}
