/*
 * EuUtil.HeightListener bound to the activity, told of keyboard show and hide with an int each
 * time; KeyboardShownListener has the same fields and callbacks.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class KeyboardHeightListener implements EuUtil.HeightListener {
  final AnnotateEditActivity activity;

  static {
    NativeUtil.classes2Ini0(301);
  }

  KeyboardHeightListener(final AnnotateEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onKeyboardShow(int p0);

  @Override
  public native void onKeyboardHide(int p0);
}
