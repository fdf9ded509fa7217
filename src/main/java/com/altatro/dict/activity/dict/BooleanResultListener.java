/*
 * BooleanCallback bound to the activity, receiving a success flag and a string. PostResultRunnable
 * wraps this listener with a result string so the delivery can run later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanResultListener implements BooleanCallback {
  final AnnotateEditActivity activity;

  static {
    NativeUtil.classes2Ini0(98);
  }

  BooleanResultListener(final AnnotateEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onResult(boolean p0, String p1);
}
