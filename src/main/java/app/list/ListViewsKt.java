package app.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import annotations.NonNull;

import views.ViewFinder;

/**
 * Finders for the list screen. Generic types let callers use RecyclerView and SwipeRefreshLayout
 * methods directly.
 */
public final class ListViewsKt {
  /**
   * The layout must hold an androidx RecyclerView under this id, since that is the class passed.
   */
  public static final RecyclerView findRecyclerView(@NonNull View $this$findRecyclerView) {
    return ViewFinder.findView($this$findRecyclerView, R.IdResources.listRecyclerView, RecyclerView.class);
  }

  public static final LinearLayout findFirstLinearLayout(@NonNull View $this$findFirstLinearLayout) {
    return ViewFinder.findView($this$findFirstLinearLayout, R.IdResources.listFirstLinearLayout, LinearLayout.class);
  }

  public static final LinearLayout findSecondLinearLayout(@NonNull View $this$findSecondLinearLayout) {
    return ViewFinder.findView($this$findSecondLinearLayout, R.IdResources.listSecondLinearLayout, LinearLayout.class);
  }

  public static final TextView findFirstTextView(@NonNull View $this$findFirstTextView) {
    return ViewFinder.findView($this$findFirstTextView, R.IdResources.listFirstText, TextView.class);
  }

  /**
   * Uses the androidx SwipeRefreshLayout class, so the layout must declare that same class.
   */
  public static final SwipeRefreshLayout findSwipeRefreshLayout(@NonNull View $this$findSwipeRefreshLayout) {
    return ViewFinder.findView($this$findSwipeRefreshLayout, R.IdResources.listSwipeRefreshLayout, SwipeRefreshLayout.class);
  }

  public static final LinearLayout findThirdLinearLayout(@NonNull View $this$findThirdLinearLayout) {
    return ViewFinder.findView($this$findThirdLinearLayout, R.IdResources.listThirdLinearLayout, LinearLayout.class);
  }

  public static final TextView findSecondTextView(@NonNull View $this$findSecondTextView) {
    return ViewFinder.findView($this$findSecondTextView, R.IdResources.listSecondText, TextView.class);
  }
}
