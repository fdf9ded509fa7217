/*
 * Click listener for a button inside a BottomSheetDialog opened by a DialogLongClickListener. It
 * keeps the sheet and the view the sheet was opened for, so a click can reach both together with
 * the owning listener.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogButtonListener implements View.OnClickListener {
  final AnnotateEditActivity.DialogLongClickListener owner;
  final BottomSheetDialog dialog;
  final View view;

  static {
    NativeUtil.classes2Ini0(1);
  }

  DialogButtonListener(final AnnotateEditActivity.DialogLongClickListener owner,
                       final BottomSheetDialog dialog, final View view) {
    this.owner = owner;
    this.dialog = dialog;
    this.view = view;
  }

  @Override
  public native void onClick(View p0);
}
