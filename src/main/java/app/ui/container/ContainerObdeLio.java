/*
 * Static lookups that each take a View, pass it with the label "<this>" to b_2.OooOOOo, then
 * return what ViewFinder.find gives for one fixed resource id and view class. The three methods
 * keep no state, so they can be called in any order.
 */
package app.ui.container;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import fx.final_;

import views.ViewFinder;

import o8.b_2;

public final class ContainerObdeLio {
   public static final TextView findTextView(@final_ View $this$findTextView) {
      b_2.OooOOOo($this$findTextView, "<this>");
      return ViewFinder.find($this$findTextView, R.id.L8, TextView.class);
   }

   /**
    * This id is the same one ToolbarObdeLio.findLinearLayout uses, so both return the same
    * view when given the same root.
    */
   public static final LinearLayout findLinearLayout(@final_ View $this$findLinearLayout) {
      b_2.OooOOOo($this$findLinearLayout, "<this>");
      return ViewFinder.find($this$findLinearLayout, R.id.o0Oooo, LinearLayout.class);
   }

   public static final RecyclerView findRecyclerView(@final_ View $this$findRecyclerView) {
      b_2.OooOOOo($this$findRecyclerView, "<this>");
      // Passing a View whose tree lacks this id leaves the outcome to ViewFinder.find, since this
      // method adds no check of its own.
      return ViewFinder.find($this$findRecyclerView, R.id.ooOoO0o0, RecyclerView.class);
   }
}
