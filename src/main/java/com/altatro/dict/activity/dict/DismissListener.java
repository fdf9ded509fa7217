package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

class DismissListener implements DialogInterface.OnDismissListener {
  final AnnotateEditActivity activity;
  final MultipleRippleDrawable drawable;

  static {
    NativeUtil.classes2Ini0(330);
  }

  DismissListener(final AnnotateEditActivity activity,
                  final MultipleRippleDrawable drawable) {
    this.activity = activity;
    this.drawable = drawable;
  }

  @Override
  public native void onDismiss(DialogInterface p0);
}
