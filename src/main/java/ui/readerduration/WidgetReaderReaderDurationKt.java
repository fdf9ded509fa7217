/*
 * Resolves twenty-one views of the reader-duration widget layout by resource id for a host
 * Activity or Fragment: ten text views, seven image views, two relative layouts, one linear layout
 * and the widget_frame. Every id gets three static entry points: one for each receiver kind, plus
 * a private one that takes the host directly. The public ones check the receiver for null, cast it
 * to CachedViewHost2, call its findViewByIdCached with the host, the id and the expected class,
 * and return that result unchanged. The class keeps no fields, so any cached state sits in the
 * host. Method names repeat those of the check-in widget class, so the class a caller imports
 * decides which layout's ids are used.
 */
package ui.readerduration;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/**
 * Cached view lookups for the widget_reader_reader_duration layout. The receiver must
 * implement CachedViewHost2, otherwise the cast fails.
 */
@SourceDebugExtension(
   value = {"SMAP\nWidgetReaderReaderDuration.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetReaderReaderDuration.kt\nkotlinx/android/synthetic/main/widget_reader_reader_duration/WidgetReaderReaderDurationKt\n*L\n1#1,155:1\n9#1:156\n9#1:157\n16#1:158\n16#1:159\n23#1:160\n23#1:161\n30#1:162\n30#1:163\n37#1:164\n37#1:165\n44#1:166\n44#1:167\n51#1:168\n51#1:169\n58#1:170\n58#1:171\n65#1:172\n65#1:173\n72#1:174\n72#1:175\n79#1:176\n79#1:177\n86#1:178\n86#1:179\n93#1:180\n93#1:181\n100#1:182\n100#1:183\n107#1:184\n107#1:185\n114#1:186\n114#1:187\n121#1:188\n121#1:189\n128#1:190\n128#1:191\n135#1:192\n135#1:193\n142#1:194\n142#1:195\n149#1:196\n149#1:197\n*S KotlinDebug\n*F\n+ 1 WidgetReaderReaderDuration.kt\nkotlinx/android/synthetic/main/widget_reader_reader_duration/WidgetReaderReaderDurationKt\n*L\n11#1:156\n13#1:157\n18#1:158\n20#1:159\n25#1:160\n27#1:161\n32#1:162\n34#1:163\n39#1:164\n41#1:165\n46#1:166\n48#1:167\n53#1:168\n55#1:169\n60#1:170\n62#1:171\n67#1:172\n69#1:173\n74#1:174\n76#1:175\n81#1:176\n83#1:177\n88#1:178\n90#1:179\n95#1:180\n97#1:181\n102#1:182\n104#1:183\n109#1:184\n111#1:185\n116#1:186\n118#1:187\n123#1:188\n125#1:189\n130#1:190\n132#1:191\n137#1:192\n139#1:193\n144#1:194\n146#1:195\n151#1:196\n153#1:197\n*E\n"}
)
public final class WidgetReaderReaderDurationKt {
   // Each text view lookup runs the same three steps: reject a null receiver, cast it to
   // CachedViewHost2, then ask the host for the id as a TextView. The null check comes first
   // because a null reference passes a cast in Java, and would otherwise fail only inside the
   // lookup.
   public static final TextView findTextViewFirst(@NotNull Activity $this$findTextViewFirst) {
      Intrinsics.checkNotNullParameter($this$findTextViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFirst;
      // TextView.class must agree with the declared return type. If the layout changes this view's
      // class, both must change together.
      return container.findViewByIdCached(container, R.id.duration_text_first, TextView.class);
   }

   // Picked when the receiver's static type is Fragment. The cast is applied to the fragment
   // object, so the fragment itself must implement CachedViewHost2.
   public static final TextView findTextViewFirst(@NotNull Fragment $this$findTextViewFirst) {
      Intrinsics.checkNotNullParameter($this$findTextViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFirst;
      return container.findViewByIdCached(container, R.id.duration_text_first, TextView.class);
   }

   // Host-typed private overload: with no null check and no cast, a null host fails at the lookup
   // call itself.
   private static final TextView findTextViewFirst(CachedViewHost2 $this$findTextViewFirst) {
      return $this$findTextViewFirst.findViewByIdCached($this$findTextViewFirst, R.id.duration_text_first, TextView.class);
   }

   // Second text view, id duration_text_second; apart from the id, every step matches
   // findTextViewFirst.
   public static final TextView findTextViewSecond(@NotNull Activity $this$findTextViewSecond) {
      Intrinsics.checkNotNullParameter($this$findTextViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSecond;
      return container.findViewByIdCached(container, R.id.duration_text_second, TextView.class);
   }

   public static final TextView findTextViewSecond(@NotNull Fragment $this$findTextViewSecond) {
      Intrinsics.checkNotNullParameter($this$findTextViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSecond;
      return container.findViewByIdCached(container, R.id.duration_text_second, TextView.class);
   }

   // Private variant for duration_text_second, with the same shape as the other host-typed
   // overloads.
   private static final TextView findTextViewSecond(CachedViewHost2 $this$findTextViewSecond) {
      return $this$findTextViewSecond.findViewByIdCached($this$findTextViewSecond, R.id.duration_text_second, TextView.class);
   }

   // Third text view, duration_text_third. The ordinal in the method name is the only link to its
   // id, and all ten text lookups share the TextView type, so renaming a method without its id
   // breaks the mapping silently.
   public static final TextView findTextViewThird(@NotNull Activity $this$findTextViewThird) {
      Intrinsics.checkNotNullParameter($this$findTextViewThird, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewThird;
      return container.findViewByIdCached(container, R.id.duration_text_third, TextView.class);
   }

   // The Activity and Fragment bodies must keep the same id. Changing only one would make
   // findTextViewThird return a different view depending on the receiver's type.
   public static final TextView findTextViewThird(@NotNull Fragment $this$findTextViewThird) {
      Intrinsics.checkNotNullParameter($this$findTextViewThird, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewThird;
      return container.findViewByIdCached(container, R.id.duration_text_third, TextView.class);
   }

   private static final TextView findTextViewThird(CachedViewHost2 $this$findTextViewThird) {
      return $this$findTextViewThird.findViewByIdCached($this$findTextViewThird, R.id.duration_text_third, TextView.class);
   }

   // For an Activity receiver, this call becomes findViewByIdCached(activity,
   // R.id.duration_text_fourth, TextView.class). The activity appears twice because the host
   // passes itself.
   public static final TextView findTextViewFourth(@NotNull Activity $this$findTextViewFourth) {
      Intrinsics.checkNotNullParameter($this$findTextViewFourth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFourth;
      return container.findViewByIdCached(container, R.id.duration_text_fourth, TextView.class);
   }

   public static final TextView findTextViewFourth(@NotNull Fragment $this$findTextViewFourth) {
      Intrinsics.checkNotNullParameter($this$findTextViewFourth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFourth;
      return container.findViewByIdCached(container, R.id.duration_text_fourth, TextView.class);
   }

   private static final TextView findTextViewFourth(CachedViewHost2 $this$findTextViewFourth) {
      return $this$findTextViewFourth.findViewByIdCached($this$findTextViewFourth, R.id.duration_text_fourth, TextView.class);
   }

   // Fifth text view, duration_text_fifth. Like every lookup here, it returns the host's result
   // without a check of its own, so callers must handle a missing view as the host reports it.
   public static final TextView findTextViewFifth(@NotNull Activity $this$findTextViewFifth) {
      Intrinsics.checkNotNullParameter($this$findTextViewFifth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFifth;
      return container.findViewByIdCached(container, R.id.duration_text_fifth, TextView.class);
   }

   public static final TextView findTextViewFifth(@NotNull Fragment $this$findTextViewFifth) {
      Intrinsics.checkNotNullParameter($this$findTextViewFifth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFifth;
      return container.findViewByIdCached(container, R.id.duration_text_fifth, TextView.class);
   }

   private static final TextView findTextViewFifth(CachedViewHost2 $this$findTextViewFifth) {
      return $this$findTextViewFifth.findViewByIdCached($this$findTextViewFifth, R.id.duration_text_fifth, TextView.class);
   }

   // Sixth text view, duration_text_sixth, resolved through the same null check, cast and lookup.
   public static final TextView findTextViewSixth(@NotNull Activity $this$findTextViewSixth) {
      Intrinsics.checkNotNullParameter($this$findTextViewSixth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSixth;
      return container.findViewByIdCached(container, R.id.duration_text_sixth, TextView.class);
   }

   public static final TextView findTextViewSixth(@NotNull Fragment $this$findTextViewSixth) {
      Intrinsics.checkNotNullParameter($this$findTextViewSixth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSixth;
      return container.findViewByIdCached(container, R.id.duration_text_sixth, TextView.class);
   }

   private static final TextView findTextViewSixth(CachedViewHost2 $this$findTextViewSixth) {
      return $this$findTextViewSixth.findViewByIdCached($this$findTextViewSixth, R.id.duration_text_sixth, TextView.class);
   }

   // Seventh text view, duration_text_seventh. Nothing is kept here between calls, so each
   // repeated call goes back to the host's findViewByIdCached.
   public static final TextView findTextViewSeventh(@NotNull Activity $this$findTextViewSeventh) {
      Intrinsics.checkNotNullParameter($this$findTextViewSeventh, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSeventh;
      return container.findViewByIdCached(container, R.id.duration_text_seventh, TextView.class);
   }

   public static final TextView findTextViewSeventh(@NotNull Fragment $this$findTextViewSeventh) {
      Intrinsics.checkNotNullParameter($this$findTextViewSeventh, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSeventh;
      return container.findViewByIdCached(container, R.id.duration_text_seventh, TextView.class);
   }

   private static final TextView findTextViewSeventh(CachedViewHost2 $this$findTextViewSeventh) {
      return $this$findTextViewSeventh.findViewByIdCached($this$findTextViewSeventh, R.id.duration_text_seventh, TextView.class);
   }

   // Eighth text view, duration_text_eighth. The null check names the receiver "<this>" in its
   // error, so a failure here reports the receiver rather than a parameter name.
   public static final TextView findTextViewEighth(@NotNull Activity $this$findTextViewEighth) {
      Intrinsics.checkNotNullParameter($this$findTextViewEighth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewEighth;
      return container.findViewByIdCached(container, R.id.duration_text_eighth, TextView.class);
   }

   public static final TextView findTextViewEighth(@NotNull Fragment $this$findTextViewEighth) {
      Intrinsics.checkNotNullParameter($this$findTextViewEighth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewEighth;
      return container.findViewByIdCached(container, R.id.duration_text_eighth, TextView.class);
   }

   private static final TextView findTextViewEighth(CachedViewHost2 $this$findTextViewEighth) {
      return $this$findTextViewEighth.findViewByIdCached($this$findTextViewEighth, R.id.duration_text_eighth, TextView.class);
   }

   // Ninth text view, duration_text_ninth; Activity and Fragment receivers both reach the same id
   // and class.
   public static final TextView findTextViewNinth(@NotNull Activity $this$findTextViewNinth) {
      Intrinsics.checkNotNullParameter($this$findTextViewNinth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewNinth;
      return container.findViewByIdCached(container, R.id.duration_text_ninth, TextView.class);
   }

   public static final TextView findTextViewNinth(@NotNull Fragment $this$findTextViewNinth) {
      Intrinsics.checkNotNullParameter($this$findTextViewNinth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewNinth;
      return container.findViewByIdCached(container, R.id.duration_text_ninth, TextView.class);
   }

   private static final TextView findTextViewNinth(CachedViewHost2 $this$findTextViewNinth) {
      return $this$findTextViewNinth.findViewByIdCached($this$findTextViewNinth, R.id.duration_text_ninth, TextView.class);
   }

   // Tenth and last text view, duration_text_tenth, closing the run of TextView lookups numbered
   // first to tenth.
   public static final TextView findTextViewTenth(@NotNull Activity $this$findTextViewTenth) {
      Intrinsics.checkNotNullParameter($this$findTextViewTenth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewTenth;
      return container.findViewByIdCached(container, R.id.duration_text_tenth, TextView.class);
   }

   public static final TextView findTextViewTenth(@NotNull Fragment $this$findTextViewTenth) {
      Intrinsics.checkNotNullParameter($this$findTextViewTenth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewTenth;
      return container.findViewByIdCached(container, R.id.duration_text_tenth, TextView.class);
   }

   // Private host-typed variant for the tenth text view, without the null check or the cast.
   private static final TextView findTextViewTenth(CachedViewHost2 $this$findTextViewTenth) {
      return $this$findTextViewTenth.findViewByIdCached($this$findTextViewTenth, R.id.duration_text_tenth, TextView.class);
   }

   // First of the two RelativeLayout lookups, duration_relative_layout_first, with
   // RelativeLayout.class as the expected type.
   public static final RelativeLayout findRelativeLayoutFirst(@NotNull Activity $this$findRelativeLayoutFirst) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayoutFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findRelativeLayoutFirst;
      return container.findViewByIdCached(container, R.id.duration_relative_layout_first, RelativeLayout.class);
   }

   public static final RelativeLayout findRelativeLayoutFirst(@NotNull Fragment $this$findRelativeLayoutFirst) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayoutFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findRelativeLayoutFirst;
      return container.findViewByIdCached(container, R.id.duration_relative_layout_first, RelativeLayout.class);
   }

   private static final RelativeLayout findRelativeLayoutFirst(CachedViewHost2 $this$findRelativeLayoutFirst) {
      return $this$findRelativeLayoutFirst.findViewByIdCached($this$findRelativeLayoutFirst, R.id.duration_relative_layout_first, RelativeLayout.class);
   }

   // Second RelativeLayout, duration_relative_layout_second. It shares its type with the first, so
   // only the id tells them apart.
   public static final RelativeLayout findRelativeLayoutSecond(@NotNull Activity $this$findRelativeLayoutSecond) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayoutSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findRelativeLayoutSecond;
      return container.findViewByIdCached(container, R.id.duration_relative_layout_second, RelativeLayout.class);
   }

   public static final RelativeLayout findRelativeLayoutSecond(@NotNull Fragment $this$findRelativeLayoutSecond) {
      Intrinsics.checkNotNullParameter($this$findRelativeLayoutSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findRelativeLayoutSecond;
      return container.findViewByIdCached(container, R.id.duration_relative_layout_second, RelativeLayout.class);
   }

   // Private host-typed variant for the second relative layout.
   private static final RelativeLayout findRelativeLayoutSecond(CachedViewHost2 $this$findRelativeLayoutSecond) {
      return $this$findRelativeLayoutSecond.findViewByIdCached($this$findRelativeLayoutSecond, R.id.duration_relative_layout_second, RelativeLayout.class);
   }

   // Resolves duration_linear_layout. The check-in widget class has a method of the same name
   // bound to a different id, checkin_linear_layout, so the imported class decides which view is
   // looked up.
   public static final LinearLayout findLinearLayout(@NotNull Activity $this$findLinearLayout) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findLinearLayout;
      return container.findViewByIdCached(container, R.id.duration_linear_layout, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayout(@NotNull Fragment $this$findLinearLayout) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findLinearLayout;
      return container.findViewByIdCached(container, R.id.duration_linear_layout, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayout(CachedViewHost2 $this$findLinearLayout) {
      return $this$findLinearLayout.findViewByIdCached($this$findLinearLayout, R.id.duration_linear_layout, LinearLayout.class);
   }

   // Uses R.id.widget_frame, the same id the check-in widget class passes in its findFrameLayout.
   // Both calls hand the host identical arguments, so the result depends on the host's current
   // views, not on which class is called.
   public static final FrameLayout findFrameLayout(@NotNull Activity $this$findFrameLayout) {
      Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findFrameLayout;
      return container.findViewByIdCached(container, R.id.widget_frame, FrameLayout.class);
   }

   public static final FrameLayout findFrameLayout(@NotNull Fragment $this$findFrameLayout) {
      Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findFrameLayout;
      return container.findViewByIdCached(container, R.id.widget_frame, FrameLayout.class);
   }

   private static final FrameLayout findFrameLayout(CachedViewHost2 $this$findFrameLayout) {
      return $this$findFrameLayout.findViewByIdCached($this$findFrameLayout, R.id.widget_frame, FrameLayout.class);
   }

   // First of seven ImageView lookups, running from duration_image_first through
   // duration_image_seventh; each passes ImageView.class as the expected type.
   public static final ImageView findImageViewFirst(@NotNull Activity $this$findImageViewFirst) {
      Intrinsics.checkNotNullParameter($this$findImageViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFirst;
      return container.findViewByIdCached(container, R.id.duration_image_first, ImageView.class);
   }

   public static final ImageView findImageViewFirst(@NotNull Fragment $this$findImageViewFirst) {
      Intrinsics.checkNotNullParameter($this$findImageViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFirst;
      return container.findViewByIdCached(container, R.id.duration_image_first, ImageView.class);
   }

   private static final ImageView findImageViewFirst(CachedViewHost2 $this$findImageViewFirst) {
      return $this$findImageViewFirst.findViewByIdCached($this$findImageViewFirst, R.id.duration_image_first, ImageView.class);
   }

   // Second image, duration_image_second; same steps as the first.
   public static final ImageView findImageViewSecond(@NotNull Activity $this$findImageViewSecond) {
      Intrinsics.checkNotNullParameter($this$findImageViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSecond;
      return container.findViewByIdCached(container, R.id.duration_image_second, ImageView.class);
   }

   public static final ImageView findImageViewSecond(@NotNull Fragment $this$findImageViewSecond) {
      Intrinsics.checkNotNullParameter($this$findImageViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSecond;
      return container.findViewByIdCached(container, R.id.duration_image_second, ImageView.class);
   }

   private static final ImageView findImageViewSecond(CachedViewHost2 $this$findImageViewSecond) {
      return $this$findImageViewSecond.findViewByIdCached($this$findImageViewSecond, R.id.duration_image_second, ImageView.class);
   }

   // Third image, duration_image_third, using the same null check, cast and lookup.
   public static final ImageView findImageViewThird(@NotNull Activity $this$findImageViewThird) {
      Intrinsics.checkNotNullParameter($this$findImageViewThird, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewThird;
      return container.findViewByIdCached(container, R.id.duration_image_third, ImageView.class);
   }

   public static final ImageView findImageViewThird(@NotNull Fragment $this$findImageViewThird) {
      Intrinsics.checkNotNullParameter($this$findImageViewThird, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewThird;
      return container.findViewByIdCached(container, R.id.duration_image_third, ImageView.class);
   }

   private static final ImageView findImageViewThird(CachedViewHost2 $this$findImageViewThird) {
      return $this$findImageViewThird.findViewByIdCached($this$findImageViewThird, R.id.duration_image_third, ImageView.class);
   }

   // Here the Fragment overload is declared before the Activity one, unlike most pairs above.
   // Declaration order has no effect, because the overload is picked from the argument's static
   // type alone.
   public static final ImageView findImageViewFourth(@NotNull Fragment $this$findImageViewFourth) {
      Intrinsics.checkNotNullParameter($this$findImageViewFourth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFourth;
      return container.findViewByIdCached(container, R.id.duration_image_fourth, ImageView.class);
   }

   // Activity overload for duration_image_fourth, identical to the Fragment body apart from the
   // parameter type.
   public static final ImageView findImageViewFourth(@NotNull Activity $this$findImageViewFourth) {
      Intrinsics.checkNotNullParameter($this$findImageViewFourth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFourth;
      return container.findViewByIdCached(container, R.id.duration_image_fourth, ImageView.class);
   }

   private static final ImageView findImageViewFourth(CachedViewHost2 $this$findImageViewFourth) {
      return $this$findImageViewFourth.findViewByIdCached($this$findImageViewFourth, R.id.duration_image_fourth, ImageView.class);
   }

   // Fragment-first ordering again, for duration_image_fifth; behaviour matches the other pairs.
   public static final ImageView findImageViewFifth(@NotNull Fragment $this$findImageViewFifth) {
      Intrinsics.checkNotNullParameter($this$findImageViewFifth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFifth;
      return container.findViewByIdCached(container, R.id.duration_image_fifth, ImageView.class);
   }

   public static final ImageView findImageViewFifth(@NotNull Activity $this$findImageViewFifth) {
      Intrinsics.checkNotNullParameter($this$findImageViewFifth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFifth;
      return container.findViewByIdCached(container, R.id.duration_image_fifth, ImageView.class);
   }

   private static final ImageView findImageViewFifth(CachedViewHost2 $this$findImageViewFifth) {
      return $this$findImageViewFifth.findViewByIdCached($this$findImageViewFifth, R.id.duration_image_fifth, ImageView.class);
   }

   // Sixth image, duration_image_sixth, with the usual Activity-then-Fragment order.
   public static final ImageView findImageViewSixth(@NotNull Activity $this$findImageViewSixth) {
      Intrinsics.checkNotNullParameter($this$findImageViewSixth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSixth;
      return container.findViewByIdCached(container, R.id.duration_image_sixth, ImageView.class);
   }

   public static final ImageView findImageViewSixth(@NotNull Fragment $this$findImageViewSixth) {
      Intrinsics.checkNotNullParameter($this$findImageViewSixth, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSixth;
      return container.findViewByIdCached(container, R.id.duration_image_sixth, ImageView.class);
   }

   private static final ImageView findImageViewSixth(CachedViewHost2 $this$findImageViewSixth) {
      return $this$findImageViewSixth.findViewByIdCached($this$findImageViewSixth, R.id.duration_image_sixth, ImageView.class);
   }

   // Seventh and last image, duration_image_seventh, again declared Fragment first.
   public static final ImageView findImageViewSeventh(@NotNull Fragment $this$findImageViewSeventh) {
      Intrinsics.checkNotNullParameter($this$findImageViewSeventh, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSeventh;
      return container.findViewByIdCached(container, R.id.duration_image_seventh, ImageView.class);
   }

   public static final ImageView findImageViewSeventh(@NotNull Activity $this$findImageViewSeventh) {
      Intrinsics.checkNotNullParameter($this$findImageViewSeventh, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSeventh;
      return container.findViewByIdCached(container, R.id.duration_image_seventh, ImageView.class);
   }

   // Private host-typed variant for the last image; like the other private overloads, it skips the
   // null check and the cast.
   private static final ImageView findImageViewSeventh(CachedViewHost2 $this$findImageViewSeventh) {
      return $this$findImageViewSeventh.findViewByIdCached($this$findImageViewSeventh, R.id.duration_image_seventh, ImageView.class);
   }
}
