/*
 * Dismiss callback that serves dialogs from two different screens, chosen by the constructor used.
 * The AnnotateEditActivity form keeps a ripple drawable, and the StudyCategoryListActivity form
 * keeps an EditText.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.MultipleRippleDrawable;

/** Dismiss of AnnotateEditActivity's dialog, or of StudyCategoryListActivity's (DismissListener.2 merged in). */
class DismissListener implements DialogInterface.OnDismissListener {
  final AnnotateEditActivity activity;
  final MultipleRippleDrawable drawable;
  /**
   * Each constructor sets one pair and nulls the other: activity goes with drawable,
   * categoryActivity goes with text, so onDismiss can tell which screen it belongs to by which
   * fields are non-null.
   */
  final StudyCategoryListActivity categoryActivity;
  final EditText text;

  static {
    NativeUtil.classes2Ini0(330);
  }

  DismissListener(final AnnotateEditActivity activity,
                  final MultipleRippleDrawable drawable) {
    this.activity = activity;
    this.drawable = drawable;
    this.categoryActivity = null;
    this.text = null;
  }

  DismissListener(final StudyCategoryListActivity activity, final EditText text) {
    this.activity = null;
    this.drawable = null;
    this.categoryActivity = activity;
    this.text = text;
  }

  @Override
  public native void onDismiss(DialogInterface p0);
}
