/*
 * Resolves four views of the layout whose ids begin with fragment_ai: a ViewPager2, a TabLayout, a
 * Toolbar and a LinearLayout. Each lookup is offered for both an Activity and a Fragment receiver.
 * Every public getter casts the receiver to try_ and hands it, a fixed id and the expected class
 * to that object's findViewByIdCached, so a receiver that is not a try_ throws ClassCastException.
 * The private find helpers run the same lookups on a receiver that is already a try_.
 */
package fragmentai;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import fx.final_;

import g1.try_;

import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Cached view lookups for the views of the AI fragment layout.
 */
@SourceDebugExtension({"SMAP\nFragmentAi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 FragmentAi.kt\nkotlinx/android/synthetic/main/fragment_ai/FragmentAiKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n"})
public final class FragmentAiKt {
   // The receiver is both the target of findViewByIdCached and its first argument, paired with the
   // fragment_ai_pager id and the ViewPager2 class.
   public static final ViewPager2 getViewPager(@final_ Activity $this$viewPager) {
      return ((try_)$this$viewPager).findViewByIdCached((try_)$this$viewPager, R.id.fragment_ai_pager, ViewPager2.class);
   }

   public static final ViewPager2 getViewPager(@final_ Fragment $this$viewPager) {
      return ((try_)$this$viewPager).findViewByIdCached((try_)$this$viewPager, R.id.fragment_ai_pager, ViewPager2.class);
   }

   // The TabLayout class passed here comes from the Material components library, so the view with
   // id fragment_ai_tabs must be of that type for the declared return type to fit.
   public static final TabLayout getTabLayout(@final_ Activity $this$tabLayout) {
      return ((try_)$this$tabLayout).findViewByIdCached((try_)$this$tabLayout, R.id.fragment_ai_tabs, TabLayout.class);
   }

   public static final TabLayout getTabLayout(@final_ Fragment $this$tabLayout) {
      return ((try_)$this$tabLayout).findViewByIdCached((try_)$this$tabLayout, R.id.fragment_ai_tabs, TabLayout.class);
   }

   // This is the androidx.appcompat Toolbar, not the platform one, because of the import. The
   // class argument and return type must keep naming that same class.
   public static final Toolbar getToolbar(@final_ Activity $this$toolbar) {
      return ((try_)$this$toolbar).findViewByIdCached((try_)$this$toolbar, R.id.fragment_ai_toolbar, Toolbar.class);
   }

   public static final Toolbar getToolbar(@final_ Fragment $this$toolbar) {
      return ((try_)$this$toolbar).findViewByIdCached((try_)$this$toolbar, R.id.fragment_ai_toolbar, Toolbar.class);
   }

   public static final LinearLayout getLinearLayout(@final_ Activity $this$linearLayout) {
      return ((try_)$this$linearLayout).findViewByIdCached((try_)$this$linearLayout, R.id.fragment_ai_layout, LinearLayout.class);
   }

   // Each Activity getter has a Fragment overload with the same id, so an id change must be
   // applied to both and to the matching private helper.
   public static final LinearLayout getLinearLayout(@final_ Fragment $this$linearLayout) {
      return ((try_)$this$linearLayout).findViewByIdCached((try_)$this$linearLayout, R.id.fragment_ai_layout, LinearLayout.class);
   }

   // Because the parameter is typed as try_, no cast happens here, unlike in the public getters.
   private static final ViewPager2 findViewPager(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.fragment_ai_pager, ViewPager2.class);
   }

   private static final TabLayout findTabLayout(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.fragment_ai_tabs, TabLayout.class);
   }

   private static final Toolbar findToolbar(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.fragment_ai_toolbar, Toolbar.class);
   }

   private static final LinearLayout findLinearLayout(try_ $this$findViewByIdCached$iv) {
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.fragment_ai_layout, LinearLayout.class);
   }
}
