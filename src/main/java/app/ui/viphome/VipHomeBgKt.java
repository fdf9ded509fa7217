/*
 * Static accessors that fetch four views of one item layout by resource id: a RoundImageView, a
 * RelativeLayout, a TextView and a RoundTextView, two of them custom widgets from the app's own
 * widget package. Each view has Activity and Fragment overloads that reject a null receiver and
 * cast it to CachedViewHost, and a private overload that takes the host directly. All three
 * overloads of a view call findViewByIdCached with the same id and class. The class keeps no
 * state, so calls may come in any order.
 */
package app.ui.viphome;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.dict.ui.widget.RoundTextView;

import annotation.NonNull;

import viewcache.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view lookups for the VIP home background item layout.
 */
@SourceDebugExtension("SMAP\nItemVipHomeBg.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemVipHomeBg.kt\nkotlinx/android/synthetic/main/item_vip_home_bg/ItemVipHomeBgKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ItemVipHomeBg.kt\nkotlinx/android/synthetic/main/item_vip_home_bg/ItemVipHomeBgKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class VipHomeBgKt {
   /**
    * RoundImageView with id R.id.oOOOOooo. The Activity must implement CachedViewHost, or the cast
    * below throws ClassCastException.
    */
   public static final RoundImageView getRoundImageView(@NonNull Activity $this$roundImageView) {
      // A null receiver fails here with an exception naming "<this>", before the cast is reached.
      Intrinsics.checkNotNullParameter($this$roundImageView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$roundImageView;
      // The host is both the call target and the first argument; RoundImageView.class gives the
      // result as the custom widget type.
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOOOooo, RoundImageView.class);
   }

   /**
    * Fragment variant; the Fragment object itself, not its Activity, must implement
    * CachedViewHost.
    */
   public static final RoundImageView getRoundImageView(@NonNull Fragment $this$roundImageView) {
      Intrinsics.checkNotNullParameter($this$roundImageView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$roundImageView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOOOooo, RoundImageView.class);
   }

   /**
    * Private overload for a receiver already typed as CachedViewHost, so it has no null check or
    * cast.
    */
   private static final RoundImageView getRoundImageView(CachedViewHost $this$roundImageView) {
      return $this$roundImageView.findViewByIdCached($this$roundImageView, R.id.oOOOOooo, RoundImageView.class);
   }

   /**
    * RelativeLayout with id R.id.oOOOo000, which differs from the RoundImageView's R.id.oOOOOooo
    * in the case and order of its letters.
    */
   public static final RelativeLayout getRelativeLayout(@NonNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$relativeLayout;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOOo000, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@NonNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$relativeLayout;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.oOOOo000, RelativeLayout.class);
   }

   private static final RelativeLayout getRelativeLayout(CachedViewHost $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.oOOOo000, RelativeLayout.class);
   }

   /**
    * TextView with id R.id.G6, the same id that getTextViewA uses in the offline translation model
    * accessors, so the id alone does not tie this accessor to one layout.
    */
   public static final TextView getTextView(@NonNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.G6, TextView.class);
   }

   public static final TextView getTextView(@NonNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$textView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.G6, TextView.class);
   }

   private static final TextView getTextView(CachedViewHost $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.G6, TextView.class);
   }

   /**
    * RoundTextView with id R.id.E9; passing RoundTextView.class lets the caller use the custom
    * widget type instead of a plain TextView.
    */
   public static final RoundTextView getRoundTextView(@NonNull Activity $this$roundTextView) {
      Intrinsics.checkNotNullParameter($this$roundTextView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$roundTextView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.E9, RoundTextView.class);
   }

   public static final RoundTextView getRoundTextView(@NonNull Fragment $this$roundTextView) {
      Intrinsics.checkNotNullParameter($this$roundTextView, "<this>");
      CachedViewHost $this$findViewByIdCached$iv = (CachedViewHost)$this$roundTextView;
      return $this$findViewByIdCached$iv.findViewByIdCached($this$findViewByIdCached$iv, R.id.E9, RoundTextView.class);
   }

   /**
    * Last private overload; a change to the id or class literal must be copied into the Activity
    * and Fragment overloads above it.
    */
   private static final RoundTextView getRoundTextView(CachedViewHost $this$roundTextView) {
      return $this$roundTextView.findViewByIdCached($this$roundTextView, R.id.E9, RoundTextView.class);
   }
}
