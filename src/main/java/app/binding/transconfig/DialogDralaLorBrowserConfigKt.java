/*
 * Supplies Activity and Fragment accessors for three views of one layout: a TextView, a
 * TransConfigWebView and an ImageView. Each public method rejects a null receiver and casts the
 * receiver to CachedViewHost2. It then calls a private getter, which asks that host's
 * findViewByIdCached for a fixed id and the expected class. Callers must pass a host that
 * implements CachedViewHost2. No state is kept here between calls.
 */
package app.binding.transconfig;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransConfigWebView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogDralaLorBrowserConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogDralaLorBrowserConfig.kt\nkotlinx/android/synthetic/main/dialog_trans_web_browser_config/DialogDralaLorBrowserConfigKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 DialogDralaLorBrowserConfig.kt\nkotlinx/android/synthetic/main/dialog_trans_web_browser_config/DialogDralaLorBrowserConfigKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class DialogDralaLorBrowserConfigKt {
   /**
    * The host is both the target and the first argument of findViewByIdCached, and TextView.class
    * fixes the result type.
    */
   private static final TextView getTextView(CachedViewHost2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.c5, TextView.class);
   }

   /**
    * The receiver is named "<this>" in the null-check message because it stands as an extension
    * receiver.
    */
   public static final TextView getTextViewFromActivity(@NonNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 $this$textView$iv = (CachedViewHost2)$this$textView;
      return getTextView($this$textView$iv);
   }

   /**
    * This has the same path as the Activity variant: null check, cast, then getTextView on the
    * same host.
    */
   public static final TextView getTextViewFromFragment(@NonNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 $this$textView$iv = (CachedViewHost2)$this$textView;
      return getTextView($this$textView$iv);
   }

   /**
    * Asking for TransConfigWebView.class returns the custom web view type, so its own methods are
    * usable without a cast.
    */
   private static final TransConfigWebView getTransConfigWebView(CachedViewHost2 $this$transConfigWebView) {
      return $this$transConfigWebView.findViewByIdCached($this$transConfigWebView, R.id.o0Ooo0o0, TransConfigWebView.class);
   }

   /**
    * An Activity that does not implement CachedViewHost2 throws ClassCastException at the cast.
    */
   public static final TransConfigWebView getTransConfigWebViewFromActivity(@NonNull Activity $this$transConfigWebView) {
      Intrinsics.checkNotNullParameter($this$transConfigWebView, "<this>");
      CachedViewHost2 $this$transConfigWebView$iv = (CachedViewHost2)$this$transConfigWebView;
      return getTransConfigWebView($this$transConfigWebView$iv);
   }

   public static final TransConfigWebView getTransConfigWebViewFromFragment(@NonNull Fragment $this$transConfigWebView) {
      Intrinsics.checkNotNullParameter($this$transConfigWebView, "<this>");
      CachedViewHost2 $this$transConfigWebView$iv = (CachedViewHost2)$this$transConfigWebView;
      return getTransConfigWebView($this$transConfigWebView$iv);
   }

   /**
    * Both ImageView wrappers below resolve through this single id.
    */
   private static final ImageView getImageView(CachedViewHost2 $this$imageView) {
      return $this$imageView.findViewByIdCached($this$imageView, R.id.o00ooO00, ImageView.class);
   }

   public static final ImageView getImageViewFromActivity(@NonNull Activity $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 $this$imageView$iv = (CachedViewHost2)$this$imageView;
      return getImageView($this$imageView$iv);
   }

   /**
    * This is the last of six public accessors. Each of the three views has one Activity entry
    * point and one Fragment entry point.
    */
   public static final ImageView getImageViewFromFragment(@NonNull Fragment $this$imageView) {
      Intrinsics.checkNotNullParameter($this$imageView, "<this>");
      CachedViewHost2 $this$imageView$iv = (CachedViewHost2)$this$imageView;
      return getImageView($this$imageView$iv);
   }
}
