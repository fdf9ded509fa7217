/*
 * Looks up two TextViews of a widget layout, widgetFirstText and widgetSecondText, by passing the
 * root view, the id and TextView.class to ViewFinder.findView.
 */
package app.widget;

import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

public final class WidgetViewsKt {
  public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
    return ViewFinder.findView($this$findFirstTextView, R.id.widgetFirstText, TextView.class);
  }

  public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
    return ViewFinder.findView($this$findSecondTextView, R.id.widgetSecondText, TextView.class);
  }
}
