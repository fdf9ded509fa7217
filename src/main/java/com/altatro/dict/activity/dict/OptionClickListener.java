/*
 * Click handler for options in an AlertDialog, holding the activity, two text views, a ripple
 * drawable and the dialog itself. refreshAfterDismiss goes through the activity's access$3900
 * bridge to run the private method that bridge wraps.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

class OptionClickListener implements View.OnClickListener {
  final AnnotateEditActivity activity;
  final TextView firstView;
  final TextView secondView;
  final MultipleRippleDrawable drawable;
  final AlertDialog dialog;
  /**
   * Set to true in the constructor, so each new listener starts armed; nothing in this class
   * clears it.
   */
  private boolean armed;

  static {
    NativeUtil.classes2Ini0(441);
  }

  OptionClickListener(final AnnotateEditActivity activity, final TextView firstView,
                      final TextView secondView,
                      final MultipleRippleDrawable drawable,
                      final AlertDialog dialog) {
    this.activity = activity;
    this.firstView = firstView;
    this.secondView = secondView;
    this.drawable = drawable;
    this.dialog = dialog;
    armed = true;
  }

  /**
   * Static so other classes can trigger the activity's refresh through a listener without reaching
   * the private method.
   */
  public static void refreshAfterDismiss(OptionClickListener listener) {
    AnnotateEditActivity.access$3900(listener.activity);
  }

  @Override
  public native void onClick(View p0);
}
