/*
 * Resolves the views of a translate layout by resource id; each method forwards the root view, an
 * id and the expected class to ViewFinder.findView and returns the result typed as that class.
 */
package app.translate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import annotations.NonNull;

import views.ViewFinder;

public final class TranslateViewsKt {
  public static final LinearLayout findLinearLayout(@NonNull View $this$findLinearLayout) {
    return ViewFinder.findView($this$findLinearLayout, R.id.translateLinearLayout, LinearLayout.class);
  }

  /**
   * Returns the TransConfigWebView type imported from the dsbridge trans package; its id,
   * transConfigWebView, lacks the translate prefix the other ids share.
   */
  public static final TransConfigWebView findTransConfigWebView(@NonNull View $this$findTransConfigWebView) {
    return ViewFinder.findView($this$findTransConfigWebView, R.id.transConfigWebView, TransConfigWebView.class);
  }

  /**
   * The five text lookups read translateFirstText through translateFifthText in the order of their
   * names, each typed as a plain TextView.
   */
  public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
    return ViewFinder.findView($this$findFirstTextView, R.id.translateFirstText, TextView.class);
  }

  public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
    return ViewFinder.findView($this$findSecondTextView, R.id.translateSecondText, TextView.class);
  }

  public static final TextView findThirdTextView(@NonNull View $this$findThirdTextView) {
    return ViewFinder.findView($this$findThirdTextView, R.id.translateThirdText, TextView.class);
  }

  public static final TextView findFourthTextView(@NonNull View $this$findFourthTextView) {
    return ViewFinder.findView($this$findFourthTextView, R.id.translateFourthText, TextView.class);
  }

  public static final TextView findFifthTextView(@NonNull View $this$findFifthTextView) {
    return ViewFinder.findView($this$findFifthTextView, R.id.translateFifthText, TextView.class);
  }
}
