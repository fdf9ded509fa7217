/*
 * Resolves views of a recite layout by resource id; each method passes the root view, an id and
 * the expected class to ViewFinder.findView and returns the result as that class. Calls share no
 * state and may come in any order.
 */
package app.recite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.dict.R;
import com.altatro.recite.ui.widget.StudyResultProgressView;

import annotations.NonNull;

import views.ViewFinder;

public final class ReciteViewsKt {
  /**
   * Ordinals in these names follow the ids: findFirstTextView reads reciteFirstText, on through
   * findFourthTextView reading reciteFourthText.
   */
  public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
    return ViewFinder.findView($this$findFirstTextView, R.id.reciteFirstText, TextView.class);
  }

  public static final LinearLayout findLinearLayout(@NonNull View $this$findLinearLayout) {
    return ViewFinder.findView($this$findLinearLayout, R.id.reciteLinearLayout, LinearLayout.class);
  }

  public static final ImageView findImageView(@NonNull View $this$findImageView) {
    // The image id reciteImage has no ordinal since this layout has one image lookup.
    return ViewFinder.findView($this$findImageView, R.id.reciteImage, ImageView.class);
  }

  public static final LinearLayout findSecondLinearLayout(@NonNull View $this$findSecondLinearLayout) {
    return ViewFinder.findView($this$findSecondLinearLayout, R.id.reciteSecondLinearLayout, LinearLayout.class);
  }

  public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
    return ViewFinder.findView($this$findSecondTextView, R.id.reciteSecondText, TextView.class);
  }

  public static final TextView findThirdTextView(@NonNull View $this$findThirdTextView) {
    return ViewFinder.findView($this$findThirdTextView, R.id.reciteThirdText, TextView.class);
  }

  public static final TextView findFourthTextView(@NonNull View $this$findFourthTextView) {
    return ViewFinder.findView($this$findFourthTextView, R.id.reciteFourthText, TextView.class);
  }

  /**
   * Its id lacks the recite prefix the neighbouring ids carry; the return type is the
   * StudyResultProgressView widget imported from the recite ui package.
   */
  public static final StudyResultProgressView findStudyResultProgressView(@NonNull View $this$findStudyResultProgressView) {
    return ViewFinder.findView($this$findStudyResultProgressView, R.id.studyResultProgressView, StudyResultProgressView.class);
  }

  /**
   * Typed as AppCompatTextView, an androidx subclass of TextView, so callers get the narrower
   * type; reciteAppCompatText is a separate id from the plain reciteFirstText to reciteFourthText
   * ids.
   */
  public static final AppCompatTextView findAppCompatTextView(@NonNull View $this$findAppCompatTextView) {
    return ViewFinder.findView($this$findAppCompatTextView, R.id.reciteAppCompatText, AppCompatTextView.class);
  }

  public static final AppCompatTextView findSecondAppCompatTextView(@NonNull View $this$findSecondAppCompatTextView) {
    return ViewFinder.findView($this$findSecondAppCompatTextView, R.id.reciteSecondAppCompatText, AppCompatTextView.class);
  }

  /**
   * Unlike its siblings, this looks up R.id.id rather than a recite-prefixed id.
   */
  public static final TextView findFifthTextView(@NonNull View $this$findFifthTextView) {
    // Passes TextView.class, matching the declared return type, under the same root view contract
    // as the other lookups.
    return ViewFinder.findView($this$findFifthTextView, R.id.id, TextView.class);
  }
}
