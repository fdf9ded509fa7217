/*
 * Twelve static lookups expose the title, content and hint labels and the toolbar of
 * dict_trans_style_intro. Each view has an Activity variant, a Fragment variant and a private
 * variant that takes a CachedViewHost2. The public variants check the receiver for null, cast it
 * to CachedViewHost2 and call findViewByIdCached on it with itself, the id and the result class.
 * An Activity or Fragment that does not implement CachedViewHost2 therefore fails with
 * ClassCastException.
 */
package app.view.transstyleintro;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

// View accessors for the dict_trans_style_intro layout; every receiver is looked up through its CachedViewHost2 view cache.
@SourceDebugExtension("SMAP\nDictDaldeLorIntro.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DictDaldeLorIntro.kt\nkotlinx/android/synthetic/main/dict_trans_style_intro/DictDaldeLorIntroKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 DictDaldeLorIntro.kt\nkotlinx/android/synthetic/main/dict_trans_style_intro/DictDaldeLorIntroKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class DictDaldeLorIntroKt {
   /**
    * The title accessor has the generic name findActivityTextView, while the content and hint
    * accessors are named after their parts.
    */
   public static final TextView findActivityTextView(@NonNull Activity $this$findActivityTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityTextView;
      return host.findViewByIdCached(host, R.id.trans_style_title, TextView.class);
   }

   public static final TextView findFragmentTextView(@NonNull Fragment $this$findFragmentTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentTextView;
      return host.findViewByIdCached(host, R.id.trans_style_title, TextView.class);
   }

   private static final TextView findHostTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.trans_style_title, TextView.class);
   }

   /**
    * The result is typed as the AppCompat Toolbar, so it can be passed wherever
    * androidx.appcompat.widget.Toolbar is expected without a cast.
    */
   public static final Toolbar findActivityToolbar(@NonNull Activity $this$findActivityToolbar) {
      Intrinsics.checkNotNullParameter($this$findActivityToolbar, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityToolbar;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * In this Fragment variant, the Fragment itself is cast, not its activity.
    */
   public static final Toolbar findFragmentToolbar(@NonNull Fragment $this$findFragmentToolbar) {
      Intrinsics.checkNotNullParameter($this$findFragmentToolbar, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentToolbar;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * Takes the host already typed, so no null check or cast happens.
    */
   private static final Toolbar findHostToolbar(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * Looks up the content label by trans_style_content in the same way as the title.
    */
   public static final TextView findActivityContentTextView(@NonNull Activity $this$findActivityContentTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityContentTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityContentTextView;
      return host.findViewByIdCached(host, R.id.trans_style_content, TextView.class);
   }

   public static final TextView findFragmentContentTextView(@NonNull Fragment $this$findFragmentContentTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentContentTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentContentTextView;
      return host.findViewByIdCached(host, R.id.trans_style_content, TextView.class);
   }

   private static final TextView findHostContentTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.trans_style_content, TextView.class);
   }

   /**
    * For the hint label, a null receiver stops in checkNotNullParameter before the cast is tried.
    */
   public static final TextView findActivityHintTextView(@NonNull Activity $this$findActivityHintTextView) {
      Intrinsics.checkNotNullParameter($this$findActivityHintTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findActivityHintTextView;
      return host.findViewByIdCached(host, R.id.trans_style_hint, TextView.class);
   }

   /**
    * As with every Fragment variant here, the Fragment subclass must implement CachedViewHost2 for
    * the cast to succeed.
    */
   public static final TextView findFragmentHintTextView(@NonNull Fragment $this$findFragmentHintTextView) {
      Intrinsics.checkNotNullParameter($this$findFragmentHintTextView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$findFragmentHintTextView;
      return host.findViewByIdCached(host, R.id.trans_style_hint, TextView.class);
   }

   /**
    * This last private variant mirrors the public ones, minus the null check and the cast.
    */
   private static final TextView findHostHintTextView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.trans_style_hint, TextView.class);
   }
}
