/*
 * Provides typed lookups for five views of an item layout: one ImageView, two TextViews and two
 * RelativeLayouts, each tied to a fixed resource id with the vip_ prefix. Every view has an
 * Activity getter, a Fragment getter and a private CachedViewHost2 getter. The public ones
 * null-check the receiver, cast it to CachedViewHost2, and forward the host, id and expected class
 * to findViewByIdCached. They return its result as it comes, so the host's view lookup is the only
 * state these getters touch.
 */
package app.views.vip;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nItemVip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemVip.kt\nkotlinx/android/synthetic/main/item_vip/ItemVipKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 ItemVip.kt\nkotlinx/android/synthetic/main/item_vip/ItemVipKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n"})
public final class ItemVipKt {
   // Fails fast before findViewByIdCached runs. A null Activity throws from checkNotNullParameter,
   // and one that is not a CachedViewHost2 throws ClassCastException.
   public static final ImageView getImageView(@NotNull Activity $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView;
      return host.findViewByIdCached(host, R.id.vip_image, ImageView.class);
   }

   // Same lookup of vip_image for a Fragment host, with the same two failure points.
   public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView;
      return host.findViewByIdCached(host, R.id.vip_image, ImageView.class);
   }

   // No null check here: the parameter type already makes the receiver a host, so the call goes
   // straight to the lookup.
   private static final ImageView getImageView(CachedViewHost2 $this$imageView) {
      return $this$imageView.findViewByIdCached($this$imageView, R.id.vip_image, ImageView.class);
   }

   // Reads vip_text_two. The One and Two text getters differ only in id, so choosing the wrong
   // suffix returns the other TextView rather than failing.
   public static final TextView getTextViewTwo(@NotNull Activity $this$textViewTwo) {
      Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewTwo;
      return host.findViewByIdCached(host, R.id.vip_text_two, TextView.class);
   }

   public static final TextView getTextViewTwo(@NotNull Fragment $this$textViewTwo) {
      Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewTwo;
      return host.findViewByIdCached(host, R.id.vip_text_two, TextView.class);
   }

   private static final TextView getTextViewTwo(CachedViewHost2 $this$textViewTwo) {
      return $this$textViewTwo.findViewByIdCached($this$textViewTwo, R.id.vip_text_two, TextView.class);
   }

   // Reads vip_text_one, the counterpart of getTextViewTwo above.
   public static final TextView getTextViewOne(@NotNull Activity $this$textViewOne) {
      Intrinsics.checkNotNullParameter($this$textViewOne, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewOne;
      return host.findViewByIdCached(host, R.id.vip_text_one, TextView.class);
   }

   public static final TextView getTextViewOne(@NotNull Fragment $this$textViewOne) {
      Intrinsics.checkNotNullParameter($this$textViewOne, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewOne;
      return host.findViewByIdCached(host, R.id.vip_text_one, TextView.class);
   }

   private static final TextView getTextViewOne(CachedViewHost2 $this$textViewOne) {
      return $this$textViewOne.findViewByIdCached($this$textViewOne, R.id.vip_text_one, TextView.class);
   }

   // Reads vip_layout, while getRelativeLayoutTwo below reads vip_layout_two. In both, the
   // RelativeLayout.class argument fixes the returned type.
   public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayout;
      return host.findViewByIdCached(host, R.id.vip_layout, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayout;
      return host.findViewByIdCached(host, R.id.vip_layout, RelativeLayout.class);
   }

   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.vip_layout, RelativeLayout.class);
   }

   // Unlike the other pairs here, the Fragment overload is declared first. Overloads are chosen by
   // receiver type, so this order changes nothing.
   public static final RelativeLayout getRelativeLayoutTwo(@NotNull Fragment $this$relativeLayoutTwo) {
      Intrinsics.checkNotNullParameter($this$relativeLayoutTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayoutTwo;
      return host.findViewByIdCached(host, R.id.vip_layout_two, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayoutTwo(@NotNull Activity $this$relativeLayoutTwo) {
      Intrinsics.checkNotNullParameter($this$relativeLayoutTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayoutTwo;
      return host.findViewByIdCached(host, R.id.vip_layout_two, RelativeLayout.class);
   }

   // Private host form of getRelativeLayoutTwo, callable only from within this class.
   private static final RelativeLayout getRelativeLayoutTwo(CachedViewHost2 $this$relativeLayoutTwo) {
      return $this$relativeLayoutTwo.findViewByIdCached($this$relativeLayoutTwo, R.id.vip_layout_two, RelativeLayout.class);
   }
}
