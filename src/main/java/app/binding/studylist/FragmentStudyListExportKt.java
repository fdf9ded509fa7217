/*
 * Provides Activity and Fragment accessors for three views of one layout: a ProgressBar, a
 * VerticalWebView and a RelativeLayout. Each public method null-checks its receiver under the name
 * "<this>", casts it to CachedViewHost2 and calls a private getter. That getter passes the host, a
 * fixed id and the expected class to findViewByIdCached. The class keeps no state of its own.
 */
package app.binding.studylist;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.VerticalWebView;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFragmentStudyListExport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 FragmentStudyListExport.kt\nkotlinx/android/synthetic/main/fragment_study_list_export/FragmentStudyListExportKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class FragmentStudyListExportKt {
   /**
    * This is named getMainView, but both the call and its result are ProgressBar. The public
    * wrappers below use ProgressBar names, so search for those when tracing callers.
    */
   private static final ProgressBar getMainView(CachedViewHost2 $this$mainView) {
      return $this$mainView.findViewByIdCached($this$mainView, R.id.ooO0000, ProgressBar.class);
   }

   /**
    * Example: for a fragment f this checks f, casts it, and returns f.findViewByIdCached(f, the
    * progress bar id, ProgressBar.class).
    */
   public static final ProgressBar getProgressBarFromFragment(@NonNull Fragment $this$mainView) {
      Intrinsics.checkNotNullParameter($this$mainView, "<this>");
      CachedViewHost2 $this$mainView$iv = (CachedViewHost2)$this$mainView;
      return getMainView($this$mainView$iv);
   }

   /**
    * A host that does not implement CachedViewHost2 throws ClassCastException at this cast.
    */
   public static final ProgressBar getProgressBarFromActivity(@NonNull Activity $this$mainView) {
      Intrinsics.checkNotNullParameter($this$mainView, "<this>");
      CachedViewHost2 $this$mainView$iv = (CachedViewHost2)$this$mainView;
      return getMainView($this$mainView$iv);
   }

   /**
    * Passing VerticalWebView.class types the result as that custom web view, so callers need no
    * cast.
    */
   private static final VerticalWebView getWebView(CachedViewHost2 $this$webView) {
      return $this$webView.findViewByIdCached($this$webView, R.id.Pc, VerticalWebView.class);
   }

   public static final VerticalWebView getVerticalWebViewFromFragment(@NonNull Fragment $this$webView) {
      Intrinsics.checkNotNullParameter($this$webView, "<this>");
      CachedViewHost2 $this$webView$iv = (CachedViewHost2)$this$webView;
      return getWebView($this$webView$iv);
   }

   public static final VerticalWebView getVerticalWebViewFromActivity(@NonNull Activity $this$webView) {
      Intrinsics.checkNotNullParameter($this$webView, "<this>");
      CachedViewHost2 $this$webView$iv = (CachedViewHost2)$this$webView;
      return getWebView($this$webView$iv);
   }

   /**
    * Both RelativeLayout wrappers below resolve through this one id, so changing it affects
    * Activity and Fragment callers alike.
    */
   private static final RelativeLayout getRelativeLayout(CachedViewHost2 $this$relativeLayout) {
      return $this$relativeLayout.findViewByIdCached($this$relativeLayout, R.id.oOooOO0O, RelativeLayout.class);
   }

   public static final RelativeLayout getRelativeLayoutFromFragment(@NonNull Fragment $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 $this$relativeLayout$iv = (CachedViewHost2)$this$relativeLayout;
      return getRelativeLayout($this$relativeLayout$iv);
   }

   /**
    * The null check runs before the cast, so a null Activity fails at the check.
    */
   public static final RelativeLayout getRelativeLayoutFromActivity(@NonNull Activity $this$relativeLayout) {
      Intrinsics.checkNotNullParameter($this$relativeLayout, "<this>");
      CachedViewHost2 $this$relativeLayout$iv = (CachedViewHost2)$this$relativeLayout;
      return getRelativeLayout($this$relativeLayout$iv);
   }
}
