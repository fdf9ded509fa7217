/*
 * Typed finders for two image views and one text view in a toolbar layout. Each passes the view to
 * b_2.OooOOOo labelled "<this>" before the ViewFinder.find lookup.
 */
package app.ui.toolbar2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import fx.final_;

import g1.ViewFinder;

import o8.b_2;

public final class ToolbarViewsKt {

  public static final ImageView findImageView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.toolbarImageView, ImageView.class);
  }

  public static final ImageView findSecondImageView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.toolbarSecondImageView, ImageView.class);
  }

  /**
   * Shares R.id.sharedTextView with SettingsViewsKt.findTextView6, so both resolve the same id in
   * whichever tree they are given.
   */
  public static final TextView findTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.sharedTextView, TextView.class);
  }
}
