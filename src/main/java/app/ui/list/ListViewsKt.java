/*
 * Typed finders for the three views of a list layout. Each method first passes its view to
 * b_2.OooOOOo labelled "<this>", then returns ViewFinder.find for one fixed id and class. Nothing
 * here checks that result, so a missing view reaches the caller as returned.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import fx.final_;

import g1.ViewFinder;

import o8.b_2;

public final class ListViewsKt {

  public static final RecyclerView findRecyclerView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.listRecyclerView, RecyclerView.class);
  }

  public static final TextView findFirstTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.listFirstTextView, TextView.class);
  }

  public static final TextView findSecondTextView(@final_ View view) {
    b_2.OooOOOo(view, "<this>");
    return ViewFinder.find(view, R.id.listSecondTextView, TextView.class);
  }
}
