/*
 * Click listener for a BottomSheetDialog opened by a DialogLongClickListener. Unlike
 * DialogButtonListener it keeps only the owner and the sheet, not the pressed view.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogCancelListener implements View.OnClickListener {
  final AnnotateEditActivity.DialogLongClickListener owner;
  final BottomSheetDialog dialog;

  static {
    NativeUtil.classes2Ini0(293);
  }

  DialogCancelListener(final AnnotateEditActivity.DialogLongClickListener owner,
                       final BottomSheetDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public native void onClick(View p0);
}
