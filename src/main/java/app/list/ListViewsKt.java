/*
 * Resolves the views of a list layout by list-prefixed resource ids; every method forwards the
 * root view, an id and the expected class to ViewFinder.findView and returns its result, with no
 * state kept between calls.
 */
package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

public final class ListViewsKt {
  /**
   * The androidx RecyclerView class is both the class argument and the return type, so the id
   * should name a RecyclerView in the layout.
   */
  public static final RecyclerView findRecyclerView(@NonNull View $this$findRecyclerView) {
    return ViewFinder.findView($this$findRecyclerView, R.id.listRecyclerView, RecyclerView.class);
  }

  public static final LinearLayout findFirstLinearLayout(@NonNull View $this$findFirstLinearLayout) {
    return ViewFinder.findView($this$findFirstLinearLayout, R.id.listFirstLinearLayout, LinearLayout.class);
  }

  public static final LinearLayout findSecondLinearLayout(@NonNull View $this$findSecondLinearLayout) {
    return ViewFinder.findView($this$findSecondLinearLayout, R.id.listSecondLinearLayout, LinearLayout.class);
  }

  /**
   * The ordinal in the name follows the id: this reads R.id.listFirstText and findSecondTextView
   * reads R.id.listSecondText, whatever their places in the layout.
   */
  public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
    return ViewFinder.findView($this$findFirstTextView, R.id.listFirstText, TextView.class);
  }

  public static final SwipeRefreshLayout findSwipeRefreshLayout(@NonNull View $this$findSwipeRefreshLayout) {
    return ViewFinder.findView($this$findSwipeRefreshLayout, R.id.listSwipeRefreshLayout, SwipeRefreshLayout.class);
  }

  public static final LinearLayout findThirdLinearLayout(@NonNull View $this$findThirdLinearLayout) {
    return ViewFinder.findView($this$findThirdLinearLayout, R.id.listThirdLinearLayout, LinearLayout.class);
  }

  public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
    return ViewFinder.findView($this$findSecondTextView, R.id.listSecondText, TextView.class);
  }
}
