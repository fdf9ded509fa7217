/*
 * Exposes typed accessors for eight views of one layout, and each view can be reached from an
 * Activity or from a Fragment. Every public accessor null-checks its receiver, casts it to
 * CachedViewHost2 and passes it to a private getter for that view. The getter asks the host's
 * findViewByIdCached for one fixed resource id and the expected view class. The class holds no
 * state, so any reuse of views between calls depends on the host alone. Each Activity or Fragment
 * passed in must implement CachedViewHost2, or the cast fails at runtime.
 */
package app.binding.folio;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.teltano.R;
import com.altatro.teltano.ui.view.EuReaderWebView;
import com.altatro.teltano.ui.view.LoadingView;
import com.altatro.teltano.ui.view.WebViewPager;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFolioPageFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FolioPageFragment.kt\nkotlinx/android/synthetic/main/folio_page_fragment/FolioPageFragmentKt\n*L\n1#1,64:1\n9#1:65\n9#1:66\n16#1:67\n16#1:68\n23#1:69\n23#1:70\n30#1:71\n30#1:72\n37#1:73\n37#1:74\n44#1:75\n44#1:76\n51#1:77\n51#1:78\n58#1:79\n58#1:80\n*S KotlinDebug\n*F\n+ 1 FolioPageFragment.kt\nkotlinx/android/synthetic/main/folio_page_fragment/FolioPageFragmentKt\n*L\n11#1:65\n13#1:66\n18#1:67\n20#1:68\n25#1:69\n27#1:70\n32#1:71\n34#1:72\n39#1:73\n41#1:74\n46#1:75\n48#1:76\n53#1:77\n55#1:78\n60#1:79\n62#1:80\n*E\n")
public final class FolioPageFragmentKt {
   /**
    * The host is both the call target and the first argument, so findViewByIdCached works against
    * the same object it runs on. The class argument fixes the result type as LinearLayout.
    */
   private static final LinearLayout getLinearLayout(CachedViewHost2 $this$linearLayout) {
      return $this$linearLayout.findViewByIdCached($this$linearLayout, R.id.o00OOOo0, LinearLayout.class);
   }

   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.o00oOOo, RelativeLayout.class);
   }

   /**
    * Asking for EuReaderWebView.class gives callers that custom type directly, so they need no
    * further cast to use its own methods.
    */
   private static final EuReaderWebView getEuReaderWebView(CachedViewHost2 $this$euReaderWebView) {
      return $this$euReaderWebView.findViewByIdCached($this$euReaderWebView, R.id.o00O0o0, EuReaderWebView.class);
   }

   /**
    * getTextView and getOtherTextView both return a TextView but use different ids. Picking the
    * wrong one gives a different widget of the same type, not a compile error.
    */
   private static final TextView getTextView(CachedViewHost2 $this$textView) {
      return $this$textView.findViewByIdCached($this$textView, R.id.o00oOo, TextView.class);
   }

   /**
    * The null check reports the receiver under the name "<this>". The Activity is then cast to
    * CachedViewHost2, which throws ClassCastException if it does not implement that type.
    */
   public static final TextView getTextViewFromActivity(@NonNull Activity $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 $this$textView$iv = (CachedViewHost2)$this$textView;
      return getTextView($this$textView$iv);
   }

   /**
    * Example: for a fragment f this runs the null check, casts f, and returns
    * f.findViewByIdCached(f, the text view's id, TextView.class) through getTextView.
    */
   public static final TextView getTextViewFromFragment(@NonNull Fragment $this$textView) {
      Intrinsics.checkNotNullParameter($this$textView, "<this>");
      CachedViewHost2 $this$textView$iv = (CachedViewHost2)$this$textView;
      return getTextView($this$textView$iv);
   }

   /**
    * This shares the private getFrameLayout with the Fragment variant further down, so both kinds
    * of host resolve the same resource id.
    */
   public static final FrameLayout getFrameLayoutFromActivity(@NonNull Activity $this$frameLayout) {
      Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
      CachedViewHost2 $this$frameLayout$iv = (CachedViewHost2)$this$frameLayout;
      return getFrameLayout($this$frameLayout$iv);
   }

   /**
    * Only the two WebViewPager wrappers, one per host kind, call this getter, so changing its id
    * changes both.
    */
   private static final WebViewPager getWebViewPager(CachedViewHost2 $this$webViewPager) {
      return $this$webViewPager.findViewByIdCached($this$webViewPager, R.id.o0ooO0O0, WebViewPager.class);
   }

   private static final FrameLayout getFrameLayout(CachedViewHost2 $this$frameLayout) {
      return $this$frameLayout.findViewByIdCached($this$frameLayout, R.id.o0Oo0, FrameLayout.class);
   }

   /**
    * The cast follows the null check, so a null Activity fails at the check and never reaches the
    * cast.
    */
   public static final TextView getOtherTextViewFromActivity(@NonNull Activity $this$otherTextView) {
      Intrinsics.checkNotNullParameter($this$otherTextView, "<this>");
      CachedViewHost2 $this$otherTextView$iv = (CachedViewHost2)$this$otherTextView;
      return getOtherTextView($this$otherTextView$iv);
   }

   public static final TextView getOtherTextViewFromFragment(@NonNull Fragment $this$otherTextView) {
      Intrinsics.checkNotNullParameter($this$otherTextView, "<this>");
      CachedViewHost2 $this$otherTextView$iv = (CachedViewHost2)$this$otherTextView;
      return getOtherTextView($this$otherTextView$iv);
   }

   public static final FrameLayout getFrameLayoutFromFragment(@NonNull Fragment $this$frameLayout) {
      Intrinsics.checkNotNullParameter($this$frameLayout, "<this>");
      CachedViewHost2 $this$frameLayout$iv = (CachedViewHost2)$this$frameLayout;
      return getFrameLayout($this$frameLayout$iv);
   }

   /**
    * Passing LoadingView.class types the result as the custom LoadingView, not a plain View.
    */
   private static final LoadingView getLoadingView(CachedViewHost2 $this$loadingView) {
      return $this$loadingView.findViewByIdCached($this$loadingView, R.id.o00Ooo00, LoadingView.class);
   }

   public static final LoadingView getLoadingViewFromFragment(@NonNull Fragment $this$loadingView) {
      Intrinsics.checkNotNullParameter($this$loadingView, "<this>");
      CachedViewHost2 $this$loadingView$iv = (CachedViewHost2)$this$loadingView;
      return getLoadingView($this$loadingView$iv);
   }

   /**
    * This has the same flow as the Fragment variant above; only the declared receiver type
    * differs.
    */
   public static final LoadingView getLoadingViewFromActivity(@NonNull Activity $this$loadingView) {
      Intrinsics.checkNotNullParameter($this$loadingView, "<this>");
      CachedViewHost2 $this$loadingView$iv = (CachedViewHost2)$this$loadingView;
      return getLoadingView($this$loadingView$iv);
   }

   public static final RelativeLayout getRelativeLayoutFromActivity(@NonNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 $this$relativeLayout$iv = (CachedViewHost2)$this$relativeLayout;
      return getRelativeLayout($this$relativeLayout$iv);
   }

   public static final RelativeLayout getRelativeLayoutFromFragment(@NonNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 $this$relativeLayout$iv = (CachedViewHost2)$this$relativeLayout;
      return getRelativeLayout($this$relativeLayout$iv);
   }

   /**
    * This returns the same EuReaderWebView lookup as the Fragment variant near the end of the
    * class.
    */
   public static final EuReaderWebView getEuReaderWebViewFromActivity(@NonNull Activity $this$euReaderWebView) {
      Intrinsics.checkNotNullParameter($this$euReaderWebView, "<this>");
      CachedViewHost2 $this$euReaderWebView$iv = (CachedViewHost2)$this$euReaderWebView;
      return getEuReaderWebView($this$euReaderWebView$iv);
   }

   /**
    * This getter is declared after its public callers. Java resolves static methods regardless of
    * their order, so member order here carries no meaning.
    */
   private static final TextView getOtherTextView(CachedViewHost2 $this$otherTextView) {
      return $this$otherTextView.findViewByIdCached($this$otherTextView, R.id.o0, TextView.class);
   }

   public static final LinearLayout getLinearLayoutFromActivity(@NonNull Activity $this$linearLayout) {
      Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
      CachedViewHost2 $this$linearLayout$iv = (CachedViewHost2)$this$linearLayout;
      return getLinearLayout($this$linearLayout$iv);
   }

   public static final WebViewPager getWebViewPagerFromFragment(@NonNull Fragment $this$webViewPager) {
      Intrinsics.checkNotNullParameter($this$webViewPager, "<this>");
      CachedViewHost2 $this$webViewPager$iv = (CachedViewHost2)$this$webViewPager;
      return getWebViewPager($this$webViewPager$iv);
   }

   /**
    * The Activity is cast straight to CachedViewHost2. An Activity that does not implement it
    * fails here, not inside the lookup.
    */
   public static final WebViewPager getWebViewPagerFromActivity(@NonNull Activity $this$webViewPager) {
      Intrinsics.checkNotNullParameter($this$webViewPager, "<this>");
      CachedViewHost2 $this$webViewPager$iv = (CachedViewHost2)$this$webViewPager;
      return getWebViewPager($this$webViewPager$iv);
   }

   public static final EuReaderWebView getEuReaderWebViewFromFragment(@NonNull Fragment $this$euReaderWebView) {
      Intrinsics.checkNotNullParameter($this$euReaderWebView, "<this>");
      CachedViewHost2 $this$euReaderWebView$iv = (CachedViewHost2)$this$euReaderWebView;
      return getEuReaderWebView($this$euReaderWebView$iv);
   }

   /**
    * This is the last of sixteen public accessors. Each of the eight views has exactly one
    * Activity entry point and one Fragment entry point.
    */
   public static final LinearLayout getLinearLayoutFromFragment(@NonNull Fragment $this$linearLayout) {
      Intrinsics.checkNotNullParameter($this$linearLayout, "<this>");
      CachedViewHost2 $this$linearLayout$iv = (CachedViewHost2)$this$linearLayout;
      return getLinearLayout($this$linearLayout$iv);
   }
}
