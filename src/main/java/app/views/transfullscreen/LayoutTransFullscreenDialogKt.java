/*
 * Exposes five views of a full-screen dialog layout, each by its own resource id: two images, two
 * texts and one relative layout. Each view has three getters: one on Activity, one on Fragment,
 * and a private one on CachedViewHost2. The public ones null-check the receiver with Kotlin's
 * Intrinsics and cast it to CachedViewHost2. They then pass the host itself, the id and the
 * expected class to findViewByIdCached. The host is the only state these getters share, and they
 * need no call order among themselves.
 */
package app.views.transfullscreen;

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

@SourceDebugExtension({"SMAP\nLayoutTransFullscreenDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutTransFullscreenDialog.kt\nkotlinx/android/synthetic/main/layout_trans_fullscreen_dialog/LayoutTransFullscreenDialogKt\n*L\n1#1,43:1\n9#1:44\n9#1:45\n16#1:46\n16#1:47\n23#1:48\n23#1:49\n30#1:50\n30#1:51\n37#1:52\n37#1:53\n*S KotlinDebug\n*F\n+ 1 LayoutTransFullscreenDialog.kt\nkotlinx/android/synthetic/main/layout_trans_fullscreen_dialog/LayoutTransFullscreenDialogKt\n*L\n11#1:44\n13#1:45\n18#1:46\n20#1:47\n25#1:48\n27#1:49\n32#1:50\n34#1:51\n39#1:52\n41#1:53\n*E\n"})
public final class LayoutTransFullscreenDialogKt {
   // The class argument is what lets the result come back typed as ImageView, with no cast in this
   // method.
   public static final ImageView getImageView(@NotNull Activity $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_image, ImageView.class);
   }

   // Fragment twin of the Activity getter above. A Fragment that does not implement
   // CachedViewHost2 fails with ClassCastException at the cast, before any lookup happens.
   public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_image, ImageView.class);
   }

   // Host-typed variant with no null check or cast, as the parameter type already makes the
   // receiver a CachedViewHost2.
   private static final ImageView getImageView(CachedViewHost2 $this$imageView) {
      return $this$imageView.findViewByIdCached($this$imageView, R.id.trans_fullscreen_image, ImageView.class);
   }

   // Looks up trans_fullscreen_layout as a RelativeLayout. A null receiver stops at
   // checkNotNullParameter, which reports the parameter under the label <this>.
   public static final RelativeLayout getRelativeLayout(@NotNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayout;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_layout, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayout(@NotNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$relativeLayout;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_layout, RelativeLayout.class);
   }

   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.trans_fullscreen_layout, RelativeLayout.class);
   }

   // The text and image pairs differ only in id: trans_fullscreen_text against
   // trans_fullscreen_text_two, and trans_fullscreen_image against trans_fullscreen_image_two.
   // Calling the wrong getter of a pair returns the other view of the same type rather than
   // failing.
   public static final TextView getTextView(@NotNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_text, TextView.class);
   }

   public static final TextView getTextView(@NotNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_text, TextView.class);
   }

   private static final TextView getTextView(CachedViewHost2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.trans_fullscreen_text, TextView.class);
   }

   public static final ImageView getImageViewTwo(@NotNull Activity $this$imageViewTwo) {
      Intrinsics.checkNotNullParameter($this$imageViewTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageViewTwo;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_image_two, ImageView.class);
   }

   public static final ImageView getImageViewTwo(@NotNull Fragment $this$imageViewTwo) {
      Intrinsics.checkNotNullParameter($this$imageViewTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageViewTwo;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_image_two, ImageView.class);
   }

   private static final ImageView getImageViewTwo(CachedViewHost2 $this$imageViewTwo) {
      return $this$imageViewTwo.findViewByIdCached($this$imageViewTwo, R.id.trans_fullscreen_image_two, ImageView.class);
   }

   // Here the Fragment overload is declared before the Activity one. Declaration order has no
   // effect, since overloads are chosen by receiver type.
   public static final TextView getTextViewTwo(@NotNull Fragment $this$textViewTwo) {
      Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewTwo;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_text_two, TextView.class);
   }

   public static final TextView getTextViewTwo(@NotNull Activity $this$textViewTwo) {
      Intrinsics.checkNotNullParameter($this$textViewTwo, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textViewTwo;
      return host.findViewByIdCached(host, R.id.trans_fullscreen_text_two, TextView.class);
   }

   // Private host form of getTextViewTwo, reachable only from inside this class.
   private static final TextView getTextViewTwo(CachedViewHost2 $this$textViewTwo) {
      return $this$textViewTwo.findViewByIdCached($this$textViewTwo, R.id.trans_fullscreen_text_two, TextView.class);
   }
}
