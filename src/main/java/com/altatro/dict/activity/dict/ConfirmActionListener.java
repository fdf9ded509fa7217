/*
 * Confirmation callback made by a DialogLongClickListener for one long-pressed view and its
 * attachment. doConfirmAction receives an int and doCancelAction nothing. Holding the view and
 * item lets either answer act on the exact attachment that was pressed, and ResultCallback keeps
 * this listener to hand back a later string result.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CornerAttachment;

import app.speech3.ConfirmCallback;

class ConfirmActionListener implements ConfirmCallback {
  final AnnotateEditActivity.DialogLongClickListener owner;
  final View view;
  final CornerAttachment item;

  static {
    NativeUtil.classes2Ini0(1176);
  }

  ConfirmActionListener(final AnnotateEditActivity.DialogLongClickListener owner, final View view,
                        final CornerAttachment item) {
    this.owner = owner;
    this.view = view;
    this.item = item;
  }

  @Override
  public native void doCancelAction();

  @Override
  public native void doConfirmAction(int p0);
}
