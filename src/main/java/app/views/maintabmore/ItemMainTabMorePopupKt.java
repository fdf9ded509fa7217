/*
 * Gives typed access to two views of a popup item, an image and a text, each looked up by its
 * resource id. Each public getter takes an Activity or a Fragment, rejects null, casts it to
 * CachedViewHost2, and passes the id and the expected view class to that host's
 * findViewByIdCached, returning whatever it returns. The private overloads take a host directly
 * and skip both the null check and the cast.
 */
package app.views.maintabmore;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nItemMainTabMorePopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ItemMainTabMorePopup.kt\nkotlinx/android/synthetic/main/item_main_tab_more_popup/ItemMainTabMorePopupKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ItemMainTabMorePopup.kt\nkotlinx/android/synthetic/main/item_main_tab_more_popup/ItemMainTabMorePopupKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n"})
public final class ItemMainTabMorePopupKt {
   // Throws from checkNotNullParameter if the receiver is null. Throws a ClassCastException if the
   // Activity does not implement CachedViewHost2, so callers may only use it on hosts that do.
   public static final ImageView getImageView(@NotNull Activity $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView;
      return host.findViewByIdCached(host, R.id.main_tab_more_popup_image, ImageView.class);
   }

   // Fragment twin of the Activity getter above, with the same null and cast failures before any
   // lookup runs.
   public static final ImageView getImageView(@NotNull Fragment $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$imageView;
      return host.findViewByIdCached(host, R.id.main_tab_more_popup_image, ImageView.class);
   }

   // Same lookup as the public overloads, but without the null check or cast, since the parameter
   // type already makes the receiver a host.
   private static final ImageView getImageView(CachedViewHost2 $this$imageView) {
      return $this$imageView.findViewByIdCached($this$imageView, R.id.main_tab_more_popup_image, ImageView.class);
   }

   // Differs from getImageView only in the id (main_tab_more_popup_text) and in TextView.class,
   // which fixes the returned type.
   public static final TextView getTextView(@NotNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView;
      return host.findViewByIdCached(host, R.id.main_tab_more_popup_text, TextView.class);
   }

   public static final TextView getTextView(@NotNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$textView;
      return host.findViewByIdCached(host, R.id.main_tab_more_popup_text, TextView.class);
   }

   private static final TextView getTextView(CachedViewHost2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.main_tab_more_popup_text, TextView.class);
   }
}
