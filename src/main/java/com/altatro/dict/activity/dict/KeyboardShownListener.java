/*
 * EuUtil.HeightListener bound to the activity with an int on keyboard show and hide, matching
 * KeyboardHeightListener's fields and callbacks.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class KeyboardShownListener implements EuUtil.HeightListener {
  final AnnotateEditActivity activity;

  static {
    NativeUtil.classes2Ini0(1746);
  }

  KeyboardShownListener(final AnnotateEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onKeyboardShow(int p0);

  @Override
  public native void onKeyboardHide(int p0);
}
