/*
 * Looks up views of one layout by resource id; each method hands the root view, a dict-prefixed id
 * and a class to ViewFinder.findView and returns what it gives back, with no state kept between
 * calls.
 */
package app.dict;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

public final class SoldeTorKt {
  public static final FrameLayout findFrameLayout(@NonNull View $this$findFrameLayout) {
    return ViewFinder.findView($this$findFrameLayout, R.id.dictFrameLayout, FrameLayout.class);
  }

  public static final ImageButton findImageButton(@NonNull View $this$findImageButton) {
    return ViewFinder.findView($this$findImageButton, R.id.dictImageButton, ImageButton.class);
  }

  public static final LinearLayout findLinearLayout(@NonNull View $this$findLinearLayout) {
    return ViewFinder.findView($this$findLinearLayout, R.id.dictLinearLayout, LinearLayout.class);
  }

  /**
   * Asks for the plain View class, so callers get no narrower type; this findView is a static
   * method of this class and is distinct from ViewFinder.findView despite sharing the name.
   */
  public static final View findView(@NonNull View $this$findView) {
    return ViewFinder.findView($this$findView, R.id.dictView, View.class);
  }

  public static final RelativeLayout findRelativeLayout(@NonNull View $this$findRelativeLayout) {
    return ViewFinder.findView($this$findRelativeLayout, R.id.dictRelativeLayout, RelativeLayout.class);
  }

  /**
   * Like findView, but reads R.id.dictSecondView; the two ids are separate, so swapping them would
   * fetch the other view.
   */
  public static final View findSecondView(@NonNull View $this$findSecondView) {
    return ViewFinder.findView($this$findSecondView, R.id.dictSecondView, View.class);
  }

  public static final RelativeLayout findSecondRelativeLayout(@NonNull View $this$findSecondRelativeLayout) {
    return ViewFinder.findView($this$findSecondRelativeLayout, R.id.dictSecondRelativeLayout, RelativeLayout.class);
  }

  public static final TextView findTextView(@NonNull View $this$findTextView) {
    return ViewFinder.findView($this$findTextView, R.id.dictTextView, TextView.class);
  }
}
