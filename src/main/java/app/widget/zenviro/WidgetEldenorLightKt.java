/*
 * Resolves views of one widget layout by resource id, offering each view through three getters:
 * one for an Activity, one for a Fragment and a private one for a CachedViewHost2. The public
 * getters reject a null receiver with Intrinsics.checkNotNullParameter, cast the receiver to
 * CachedViewHost2, and pass the host, a fixed R.id constant and the expected view class to
 * findViewByIdCached, returning its result unchanged. The private getters take the host directly
 * and skip both the null check and the cast. The class has no fields, so any lookup state lives
 * behind the host. A getter's name does not always match its id.
 */
package app.widget.zenviro;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

// Cached view lookups for the light daily-sentence widget layout.
@SourceDebugExtension({"SMAP\nWidgetEldenorLight.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidgetEldenorLight.kt\nkotlinx/android/synthetic/main/widget_eldenor_light/WidgetEldenorLightKt\n*L\n1#1,92:1\n9#1:93\n9#1:94\n16#1:95\n16#1:96\n23#1:97\n23#1:98\n30#1:99\n30#1:100\n37#1:101\n37#1:102\n44#1:103\n44#1:104\n51#1:105\n51#1:106\n58#1:107\n58#1:108\n65#1:109\n65#1:110\n72#1:111\n72#1:112\n79#1:113\n79#1:114\n86#1:115\n86#1:116\n*S KotlinDebug\n*F\n+ 1 WidgetEldenorLight.kt\nkotlinx/android/synthetic/main/widget_eldenor_light/WidgetEldenorLightKt\n*L\n11#1:93\n13#1:94\n18#1:95\n20#1:96\n25#1:97\n27#1:98\n32#1:99\n34#1:100\n39#1:101\n41#1:102\n46#1:103\n48#1:104\n53#1:105\n55#1:106\n60#1:107\n62#1:108\n67#1:109\n69#1:110\n74#1:111\n76#1:112\n81#1:113\n83#1:114\n88#1:115\n90#1:116\n*E\n"})
public final class WidgetEldenorLightKt {
   public static final TextView getTextView(@NotNull Activity $this$textView) {
      // The "<this>" label names the receiver in the exception Kotlin raises for a null Activity,
      // so a null argument fails here, before the cast is reached.
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      // This cast compiles for any Activity but throws ClassCastException at run time unless the
      // concrete Activity class also implements CachedViewHost2; a plain Activity cannot use these
      // getters.
      CachedViewHost2 host = (CachedViewHost2)$this$textView;
      // The host is passed both as the call target and as the first argument. The class argument
      // is what lets the call return a TextView with no cast here, so the id and the class must
      // always be changed together.
      return host.findViewByIdCached(host, R.id.textView, TextView.class);
   }

   // The Fragment getter follows the same steps, and the cast needs the Fragment subclass itself
   // to implement CachedViewHost2; its hosting Activity implementing it does not help.
   public static final TextView getTextView(@NotNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$textView;
      return host.findViewByIdCached(host, R.id.textView, TextView.class);
   }

   // Like every private getter in this class, this one has no null check and no cast, so callers
   // must already hold a receiver typed as CachedViewHost2.
   private static final TextView getTextView(CachedViewHost2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.textView, TextView.class);
   }

   // R.id.linearLayout is requested as LinearLayout.class in all three linearLayout getters;
   // changing the class in one overload alone would make the Activity and Fragment paths ask for
   // different types.
   public static final LinearLayout getLinearLayout(@NotNull Activity $this$linearLayout) {
      Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$linearLayout;
      return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
   }

   private static final LinearLayout getLinearLayout(CachedViewHost2 $this$linearLayout) {
      return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.linearLayout, LinearLayout.class);
   }

   public static final LinearLayout getLinearLayout(@NotNull Fragment $this$linearLayout) {
      Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$linearLayout;
      return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
   }

   // This getRelativeLayout reads R.id.relativeLayout, while the recite-word widget's getter of
   // the same name reads R.id.widgetContainer, so the imported class decides which id is looked
   // up.
   public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$relativeLayout;
      return host.findViewByIdCached(host, R.id.relativeLayout, RelativeLayout.class);
   }

   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.relativeLayout, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$relativeLayout;
      return host.findViewByIdCached(host, R.id.relativeLayout, RelativeLayout.class);
   }

   // R.id.secondLinearLayout is a separate id from R.id.linearLayout, although both are requested
   // as LinearLayout.class, so the two getters return different views.
   public static final LinearLayout getSecondLinearLayout(@NotNull Activity $this$secondLinearLayout) {
      Intrinsics.checkNotNullParameter($this$secondLinearLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$secondLinearLayout;
      return host.findViewByIdCached(host, R.id.secondLinearLayout, LinearLayout.class);
   }

   public static final LinearLayout getSecondLinearLayout(@NotNull Fragment $this$secondLinearLayout) {
      Intrinsics.checkNotNullParameter($this$secondLinearLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$secondLinearLayout;
      return host.findViewByIdCached(host, R.id.secondLinearLayout, LinearLayout.class);
   }

   private static final LinearLayout getSecondLinearLayout(CachedViewHost2 $this$secondLinearLayout) {
      return $this$secondLinearLayout.findViewByIdCached($this$secondLinearLayout, R.id.secondLinearLayout, LinearLayout.class);
   }

   // getView does not read an id named view: it reads R.id.widgetContainer and asks only for
   // View.class, so callers receive the container as a plain View and must cast it themselves to
   // use layout-specific methods.
   public static final View getView(@NotNull Fragment $this$view) {
      Intrinsics.checkNotNullParameter($this$view, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$view;
      return host.findViewByIdCached(host, R.id.widgetContainer, View.class);
   }

   public static final View getView(@NotNull Activity $this$view) {
      Intrinsics.checkNotNullParameter($this$view, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$view;
      return host.findViewByIdCached(host, R.id.widgetContainer, View.class);
   }

   // The private container getter must use the same id as the two public ones,
   // R.id.widgetContainer, for all three paths to reach the same view.
   private static final View getView(CachedViewHost2 $this$view) {
      return $this$view.findViewByIdCached($this$view, R.id.widgetContainer, View.class);
   }

   // R.id.imageView and R.id.secondImageView are distinct ids, both requested as ImageView.class;
   // the getImageView and getSecondImageView triples must not swap them.
   public static final ImageView getImageView(@NotNull Activity $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$imageView;
      return host.findViewByIdCached(host, R.id.imageView, ImageView.class);
   }

   private static final ImageView getImageView(CachedViewHost2 $this$imageView) {
      return $this$imageView.findViewByIdCached($this$imageView, R.id.imageView, ImageView.class);
   }

   public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$imageView;
      return host.findViewByIdCached(host, R.id.imageView, ImageView.class);
   }

   // The Activity getter for the second image follows the same null check, cast and call as every
   // other public getter here.
   public static final ImageView getSecondImageView(@NotNull Activity $this$secondImageView) {
      Intrinsics.checkNotNullParameter($this$secondImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$secondImageView;
      return host.findViewByIdCached(host, R.id.secondImageView, ImageView.class);
   }

   // This private primary-text getter sits among the image getters, but it reads
   // R.id.primaryTextView, the same id as the two public getPrimaryTextView overloads further
   // down.
   private static final TextView getPrimaryTextView(CachedViewHost2 $this$primaryTextView) {
      return $this$primaryTextView.findViewByIdCached($this$primaryTextView, R.id.primaryTextView, TextView.class);
   }

   private static final ImageView getSecondImageView(CachedViewHost2 $this$secondImageView) {
      return $this$secondImageView.findViewByIdCached($this$secondImageView, R.id.secondImageView, ImageView.class);
   }

   public static final ImageView getSecondImageView(@NotNull Fragment $this$secondImageView) {
      Intrinsics.checkNotNullParameter($this$secondImageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$secondImageView;
      return host.findViewByIdCached(host, R.id.secondImageView, ImageView.class);
   }

   // Five ordinal text ids, primary to quinary, plus R.id.textView each have their own getter
   // triple; adding a text field means adding all three overloads with one shared id.
   public static final TextView getPrimaryTextView(@NotNull Activity $this$primaryTextView) {
      Intrinsics.checkNotNullParameter($this$primaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$primaryTextView;
      return host.findViewByIdCached(host, R.id.primaryTextView, TextView.class);
   }

   public static final TextView getPrimaryTextView(@NotNull Fragment $this$primaryTextView) {
      Intrinsics.checkNotNullParameter($this$primaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$primaryTextView;
      return host.findViewByIdCached(host, R.id.primaryTextView, TextView.class);
   }

   // The secondary getters use R.id.secondaryTextView with TextView.class for the Fragment, the
   // Activity and the host alike.
   public static final TextView getSecondaryTextView(@NotNull Fragment $this$secondaryTextView) {
      Intrinsics.checkNotNullParameter($this$secondaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$secondaryTextView;
      return host.findViewByIdCached(host, R.id.secondaryTextView, TextView.class);
   }

   public static final TextView getSecondaryTextView(@NotNull Activity $this$secondaryTextView) {
      Intrinsics.checkNotNullParameter($this$secondaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$secondaryTextView;
      return host.findViewByIdCached(host, R.id.secondaryTextView, TextView.class);
   }

   private static final TextView getSecondaryTextView(CachedViewHost2 $this$secondaryTextView) {
      return $this$secondaryTextView.findViewByIdCached($this$secondaryTextView, R.id.secondaryTextView, TextView.class);
   }

   // The tertiary getters use R.id.tertiaryTextView; the Fragment path casts the Fragment itself,
   // not its Activity.
   public static final TextView getTertiaryTextView(@NotNull Fragment $this$tertiaryTextView) {
      Intrinsics.checkNotNullParameter($this$tertiaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$tertiaryTextView;
      return host.findViewByIdCached(host, R.id.tertiaryTextView, TextView.class);
   }

   public static final TextView getTertiaryTextView(@NotNull Activity $this$tertiaryTextView) {
      Intrinsics.checkNotNullParameter($this$tertiaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$tertiaryTextView;
      return host.findViewByIdCached(host, R.id.tertiaryTextView, TextView.class);
   }

   private static final TextView getTertiaryTextView(CachedViewHost2 $this$tertiaryTextView) {
      return $this$tertiaryTextView.findViewByIdCached($this$tertiaryTextView, R.id.tertiaryTextView, TextView.class);
   }

   // The quaternary and quinary getters differ only in their id; giving one overload of a name the
   // other id would make the Activity and Fragment paths return different views.
   public static final TextView getQuaternaryTextView(@NotNull Activity $this$quaternaryTextView) {
      Intrinsics.checkNotNullParameter($this$quaternaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$quaternaryTextView;
      return host.findViewByIdCached(host, R.id.quaternaryTextView, TextView.class);
   }

   // The quinary Activity getter reads R.id.quinaryTextView, the same id as its Fragment and host
   // overloads.
   public static final TextView getQuinaryTextView(@NotNull Activity $this$quinaryTextView) {
      Intrinsics.checkNotNullParameter($this$quinaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$quinaryTextView;
      return host.findViewByIdCached(host, R.id.quinaryTextView, TextView.class);
   }

   private static final TextView getQuaternaryTextView(CachedViewHost2 $this$quaternaryTextView) {
      return $this$quaternaryTextView.findViewByIdCached($this$quaternaryTextView, R.id.quaternaryTextView, TextView.class);
   }

   public static final TextView getQuinaryTextView(@NotNull Fragment $this$quinaryTextView) {
      Intrinsics.checkNotNullParameter($this$quinaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$quinaryTextView;
      return host.findViewByIdCached(host, R.id.quinaryTextView, TextView.class);
   }

   public static final TextView getQuaternaryTextView(@NotNull Fragment $this$quaternaryTextView) {
      Intrinsics.checkNotNullParameter($this$quaternaryTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2)$this$quaternaryTextView;
      return host.findViewByIdCached(host, R.id.quaternaryTextView, TextView.class);
   }

   // This is the last private host getter; like the others, it returns whatever findViewByIdCached
   // yields for R.id.quinaryTextView and adds no checks of its own.
   private static final TextView getQuinaryTextView(CachedViewHost2 $this$quinaryTextView) {
      return $this$quinaryTextView.findViewByIdCached($this$quinaryTextView, R.id.quinaryTextView, TextView.class);
   }
}
