/*
 * Looks up the frame, image and text views of a card layout by resource id; each method hands the
 * root view, a card-prefixed id and the expected class to ViewFinder.findView and returns its
 * result.
 */
package app.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

public final class CardViewsKt {
  public static final FrameLayout findFrameLayout(@NonNull View $this$findFrameLayout) {
    // Keep the class argument in step with the declared return type when the layout's widget
    // changes.
    return ViewFinder.findView($this$findFrameLayout, R.id.cardFrameLayout, FrameLayout.class);
  }

  public static final ImageView findImageView(@NonNull View $this$findImageView) {
    return ViewFinder.findView($this$findImageView, R.id.cardImage, ImageView.class);
  }

  public static final TextView findTextView(@NonNull View $this$findTextView) {
    return ViewFinder.findView($this$findTextView, R.id.cardText, TextView.class);
  }
}
