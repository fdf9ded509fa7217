/*
 * Static lookups over a given View: each method runs b_2.OooOOOo on it with "<this>" and returns
 * ViewFinder.find's result for one fixed id and class, covering a TextView, Toolbar, TabLayout,
 * Space, ImageView, LinearLayout and ViewPager2. None share state, so they can be called in any
 * order.
 */
package app.ui.toolbar3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import fx.final_;

import views.ViewFinder;

import o8.b_2;

public final class ToolbarObdeLio {
   public static final TextView findTextView(@final_ View $this$findTextView) {
      b_2.OooOOOo($this$findTextView, "<this>");
      // The TextView id differs from the one ContainerObdeLio.findTextView uses. The two
      // helpers are not interchangeable even though their names match.
      return ViewFinder.find($this$findTextView, R.id.u1, TextView.class);
   }

   public static final Toolbar findToolbar(@final_ View $this$findToolbar) {
      b_2.OooOOOo($this$findToolbar, "<this>");
      return ViewFinder.find($this$findToolbar, R.id.c2, Toolbar.class);
   }

   public static final TabLayout findTabLayout(@final_ View $this$findTabLayout) {
      b_2.OooOOOo($this$findTabLayout, "<this>");
      // TabLayout and ViewPager2 are found by separate methods and nothing here links the tabs to
      // the pager, so any pairing of the two is up to the caller.
      return ViewFinder.find($this$findTabLayout, R.id.y, TabLayout.class);
   }

   public static final Space findSpace(@final_ View $this$findSpace) {
      b_2.OooOOOo($this$findSpace, "<this>");
      // Space and ImageView come back typed; if the layout's view at this id changes type, only
      // the class argument here has to change with it.
      return ViewFinder.find($this$findSpace, R.id.oOoOo0O0, Space.class);
   }

   public static final ImageView findImageView(@final_ View $this$findImageView) {
      b_2.OooOOOo($this$findImageView, "<this>");
      return ViewFinder.find($this$findImageView, R.id.oOOOo0o0, ImageView.class);
   }

   /**
    * This id is shared with ContainerObdeLio.findLinearLayout. Renaming or retyping it in one
    * layout affects both helpers.
    */
   public static final LinearLayout findLinearLayout(@final_ View $this$findLinearLayout) {
      b_2.OooOOOo($this$findLinearLayout, "<this>");
      return ViewFinder.find($this$findLinearLayout, R.id.o0Oooo, LinearLayout.class);
   }

   public static final ViewPager2 findViewPager(@final_ View $this$findViewPager) {
      b_2.OooOOOo($this$findViewPager, "<this>");
      return ViewFinder.find($this$findViewPager, R.id.bc, ViewPager2.class);
   }
}
