/*
 * Resolves the seven views of the check-in widget layout by resource id, for an Activity or
 * Fragment that is also a CachedViewHost2. Each id has three static entry points: an Activity
 * overload, a Fragment overload and a private overload that takes the host directly. The public
 * ones reject a null receiver, cast it to the host type and call its findViewByIdCached with the
 * host itself, the id and the expected view class. They return that result untouched. The class
 * has no fields, so any cached state lives in the host, and calls may come in any order.
 */
package ui.checkin;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import viewcache.CachedViewHost2;

/**
 * Cached view lookups for the widget_checkin layout. The receiver must implement
 * CachedViewHost2, otherwise the cast fails.
 */
@SourceDebugExtension(
   value = {"SMAP\nWidgetCheckin.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetCheckin.kt\nkotlinx/android/synthetic/main/widget_checkin/WidgetCheckinKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 WidgetCheckin.kt\nkotlinx/android/synthetic/main/widget_checkin/WidgetCheckinKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n"}
)
public final class WidgetCheckinKt {
   // The null check runs before the cast on purpose. Casting a null reference to an interface
   // succeeds in Java, so without the check a null receiver would only fail later, inside the
   // findViewByIdCached call, with no mention of which parameter was null.
   public static final FrameLayout findFrameLayout(@NotNull Activity $this$findFrameLayout) {
      Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findFrameLayout;
      // The host is both the call target and the first argument, and FrameLayout.class sets the
      // result type. Whatever the host yields for an id missing from its current view tree reaches
      // the caller unchanged.
      return container.findViewByIdCached(container, R.id.widget_frame, FrameLayout.class);
   }

   // Overload resolution picks this version when the receiver's static type is Fragment. The cast
   // applies to the Fragment object itself, so the fragment must implement CachedViewHost2 on its
   // own; an implementing parent Activity does not help here.
   public static final FrameLayout findFrameLayout(@NotNull Fragment $this$findFrameLayout) {
      Intrinsics.checkNotNullParameter($this$findFrameLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findFrameLayout;
      return container.findViewByIdCached(container, R.id.widget_frame, FrameLayout.class);
   }

   // Takes the host already typed, so there is neither a null check nor a cast; a null argument
   // fails at the findViewByIdCached call.
   private static final FrameLayout findFrameLayout(CachedViewHost2 $this$findFrameLayout) {
      return $this$findFrameLayout.findViewByIdCached($this$findFrameLayout, R.id.widget_frame, FrameLayout.class);
   }

   // Same check, cast and lookup sequence, using checkin_image_first and ImageView.class. If the
   // layout changes this view's widget class, the Class argument and the return type here must
   // change with it.
   public static final ImageView findImageViewFirst(@NotNull Activity $this$findImageViewFirst) {
      Intrinsics.checkNotNullParameter($this$findImageViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFirst;
      return container.findViewByIdCached(container, R.id.checkin_image_first, ImageView.class);
   }

   public static final ImageView findImageViewFirst(@NotNull Fragment $this$findImageViewFirst) {
      Intrinsics.checkNotNullParameter($this$findImageViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewFirst;
      return container.findViewByIdCached(container, R.id.checkin_image_first, ImageView.class);
   }

   private static final ImageView findImageViewFirst(CachedViewHost2 $this$findImageViewFirst) {
      return $this$findImageViewFirst.findViewByIdCached($this$findImageViewFirst, R.id.checkin_image_first, ImageView.class);
   }

   // Differs from findImageViewFirst only in its id. Both return ImageView, so swapping
   // checkin_image_first and checkin_image_second would still compile and silently bind the wrong
   // image.
   public static final ImageView findImageViewSecond(@NotNull Activity $this$findImageViewSecond) {
      Intrinsics.checkNotNullParameter($this$findImageViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSecond;
      return container.findViewByIdCached(container, R.id.checkin_image_second, ImageView.class);
   }

   public static final ImageView findImageViewSecond(@NotNull Fragment $this$findImageViewSecond) {
      Intrinsics.checkNotNullParameter($this$findImageViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findImageViewSecond;
      return container.findViewByIdCached(container, R.id.checkin_image_second, ImageView.class);
   }

   private static final ImageView findImageViewSecond(CachedViewHost2 $this$findImageViewSecond) {
      return $this$findImageViewSecond.findViewByIdCached($this$findImageViewSecond, R.id.checkin_image_second, ImageView.class);
   }

   // Resolves checkin_linear_layout. The Activity and Fragment bodies are identical; editing the
   // id in only one of them would make the same name return different views depending on the
   // receiver's type.
   public static final LinearLayout findLinearLayout(@NotNull Activity $this$findLinearLayout) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findLinearLayout;
      return container.findViewByIdCached(container, R.id.checkin_linear_layout, LinearLayout.class);
   }

   public static final LinearLayout findLinearLayout(@NotNull Fragment $this$findLinearLayout) {
      Intrinsics.checkNotNullParameter($this$findLinearLayout, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findLinearLayout;
      return container.findViewByIdCached(container, R.id.checkin_linear_layout, LinearLayout.class);
   }

   private static final LinearLayout findLinearLayout(CachedViewHost2 $this$findLinearLayout) {
      return $this$findLinearLayout.findViewByIdCached($this$findLinearLayout, R.id.checkin_linear_layout, LinearLayout.class);
   }

   // The three TextView lookups differ only in id, from checkin_text_first to checkin_text_third.
   // The ordinal in each method name is the only link to its id.
   public static final TextView findTextViewFirst(@NotNull Activity $this$findTextViewFirst) {
      Intrinsics.checkNotNullParameter($this$findTextViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFirst;
      return container.findViewByIdCached(container, R.id.checkin_text_first, TextView.class);
   }

   public static final TextView findTextViewFirst(@NotNull Fragment $this$findTextViewFirst) {
      Intrinsics.checkNotNullParameter($this$findTextViewFirst, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewFirst;
      return container.findViewByIdCached(container, R.id.checkin_text_first, TextView.class);
   }

   private static final TextView findTextViewFirst(CachedViewHost2 $this$findTextViewFirst) {
      return $this$findTextViewFirst.findViewByIdCached($this$findTextViewFirst, R.id.checkin_text_first, TextView.class);
   }

   public static final TextView findTextViewSecond(@NotNull Activity $this$findTextViewSecond) {
      Intrinsics.checkNotNullParameter($this$findTextViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSecond;
      return container.findViewByIdCached(container, R.id.checkin_text_second, TextView.class);
   }

   public static final TextView findTextViewSecond(@NotNull Fragment $this$findTextViewSecond) {
      Intrinsics.checkNotNullParameter($this$findTextViewSecond, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewSecond;
      return container.findViewByIdCached(container, R.id.checkin_text_second, TextView.class);
   }

   private static final TextView findTextViewSecond(CachedViewHost2 $this$findTextViewSecond) {
      return $this$findTextViewSecond.findViewByIdCached($this$findTextViewSecond, R.id.checkin_text_second, TextView.class);
   }

   // For an Activity receiver, findTextViewThird(activity) becomes findViewByIdCached(host,
   // R.id.checkin_text_third, TextView.class), where host is that same activity after the cast.
   public static final TextView findTextViewThird(@NotNull Activity $this$findTextViewThird) {
      Intrinsics.checkNotNullParameter($this$findTextViewThird, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewThird;
      return container.findViewByIdCached(container, R.id.checkin_text_third, TextView.class);
   }

   public static final TextView findTextViewThird(@NotNull Fragment $this$findTextViewThird) {
      Intrinsics.checkNotNullParameter($this$findTextViewThird, "<this>");
      CachedViewHost2 container = (CachedViewHost2) $this$findTextViewThird;
      return container.findViewByIdCached(container, R.id.checkin_text_third, TextView.class);
   }

   // Private host-typed variant for the third text view; like the other private overloads, it
   // skips both the null check and the cast.
   private static final TextView findTextViewThird(CachedViewHost2 $this$findTextViewThird) {
      return $this$findTextViewThird.findViewByIdCached($this$findTextViewThird, R.id.checkin_text_third, TextView.class);
   }
}
