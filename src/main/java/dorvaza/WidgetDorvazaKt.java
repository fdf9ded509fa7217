/*
 * Resolves three views of one widget layout by resource id: a container as RelativeLayout, an
 * AdapterViewFlipper and a TextView. Each view has an Activity getter and a Fragment getter, which
 * check for null, cast to CachedViewHost2 and call findViewByIdCached, plus a private getter
 * taking the host directly. The class holds no state.
 */
package dorvaza;

import android.app.Activity;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the recite-word widget layout.
@SourceDebugExtension({"SMAP\nWidgetDorvaza.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetDorvaza.kt\nkotlinx/android/synthetic/main/widget_dorvaza/WidgetDorvazaKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 WidgetDorvaza.kt\nkotlinx/android/synthetic/main/widget_dorvaza/WidgetDorvazaKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n"})
public final class WidgetDorvazaKt {
   // This getRelativeLayout reads R.id.widgetContainer as a RelativeLayout, the same id that the
   // daily-sentence getView requests only as a plain View.
   public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      // This cast throws ClassCastException unless the concrete Activity implements
      // CachedViewHost2; the null check above fails first for a null argument.
      CachedViewHost2 host = (CachedViewHost2)$this$relativeLayout;
      return host.findViewByIdCached(host, R.id.widgetContainer, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$relativeLayout;
      return host.findViewByIdCached(host, R.id.widgetContainer, RelativeLayout.class);
   }

   // The private getter skips the null check and the cast, so its receiver must already be typed
   // as CachedViewHost2.
   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.widgetContainer, RelativeLayout.class);
   }

   // The flipper lookup uses R.id.dorvaZaFlipper. All three overloads, for Activity, Fragment
   // and the host itself, must keep this id and the AdapterViewFlipper class together.
   public static final AdapterViewFlipper getAdapterViewFlipper(@NotNull Activity $this$adapterViewFlipper) {
      Intrinsics.checkNotNullParameter($this$adapterViewFlipper, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$adapterViewFlipper;
      return host.findViewByIdCached(host, R.id.dorvaZaFlipper, AdapterViewFlipper.class);
   }

   private static final AdapterViewFlipper getAdapterViewFlipper(CachedViewHost2 $this$adapterViewFlipper) {
      return $this$adapterViewFlipper.findViewByIdCached($this$adapterViewFlipper, R.id.dorvaZaFlipper, AdapterViewFlipper.class);
   }

   // The Fragment getter needs the Fragment subclass itself to implement CachedViewHost2, because
   // the cast is applied to the Fragment and not to its Activity.
   public static final AdapterViewFlipper getAdapterViewFlipper(@NotNull Fragment $this$adapterViewFlipper) {
      Intrinsics.checkNotNullParameter($this$adapterViewFlipper, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$adapterViewFlipper;
      return host.findViewByIdCached(host, R.id.dorvaZaFlipper, AdapterViewFlipper.class);
   }

   // getTextView here reads R.id.dorvaZaTextView, while the daily-sentence getter of the same
   // name reads R.id.textView. A wrong import compiles but looks up a different id.
   private static final TextView getTextView(CachedViewHost2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.dorvaZaTextView, TextView.class);
   }

   public static final TextView getTextView(@NotNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$textView;
      return host.findViewByIdCached(host, R.id.dorvaZaTextView, TextView.class);
   }

   // The Fragment text getter uses the same R.id.dorvaZaTextView and TextView.class as the
   // Activity and host getters, so all three paths return the same view.
   public static final TextView getTextView(@NotNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$textView;
      return host.findViewByIdCached(host, R.id.dorvaZaTextView, TextView.class);
   }
}
