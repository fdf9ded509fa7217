/*
 * Gives any View typed accessors that fetch the progress bar and the recycler view beneath it by
 * resource id through ViewFinder.
 */
package app.common.views;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import fx.final_;

import viewcache.ViewFinder;

import o8.b_2;

public final class ProgressRecyclerViewKt {
   public static final ProgressBar getPbReaderRefresh(@final_ View $this$pb_reader_refresh) {
      b_2.OooOOOo($this$pb_reader_refresh, "<this>");
      // A null lookup result passes through the cast as null, while a view of any other class
      // makes the cast throw ClassCastException.
      return (ProgressBar)ViewFinder.findViewById($this$pb_reader_refresh, R.id.pb_reader_refresh, ProgressBar.class);
   }

   public static final RecyclerView getRecyclerView(@final_ View $this$recyclerView) {
      b_2.OooOOOo($this$recyclerView, "<this>");
      return (RecyclerView)ViewFinder.findViewById($this$recyclerView, R.id.recyclerView, RecyclerView.class);
   }
}
