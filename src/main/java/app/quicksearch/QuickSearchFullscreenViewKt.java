/*
 * Exposes three widgets of the quick search fullscreen layout from either an Activity or a
 * Fragment. Each public overload checks its receiver for null, casts it to AudioSessionManager and
 * delegates to a private helper. The helper holds the id and class and calls the container's
 * findViewByIdCached. The two overloads per widget differ only in receiver type, so both end in
 * the same lookup.
 */
package app.quicksearch;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.TextSelectionHandleView;

import annotations.NonNull;

import extensions.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.SourceDebugExtension;

/**
 * Cached view lookups for the quick search fullscreen layout, usable from an activity or a fragment.
 */
@SourceDebugExtension("SMAP\nLayoutQuickSearchFullscreenView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LayoutQuickSearchFullscreenView.kt\nkotlinx/android/synthetic/main/layout_quick_search_fullscreen_view/LayoutQuickSearchFullscreenViewKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 LayoutQuickSearchFullscreenView.kt\nkotlinx/android/synthetic/main/layout_quick_search_fullscreen_view/LayoutQuickSearchFullscreenViewKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class QuickSearchFullscreenViewKt {
   /**
    * Passes the container both as the call target and as the first argument. The id and ImageView
    * class appear only here, so the activity and fragment paths cannot disagree about them.
    */
   private static final ImageView findImageView(AudioSessionManager container) {
      return container.findViewByIdCached(container, R.id.imageView, ImageView.class);
   }

   /**
    * TextSelectionHandleView is a dict widget class, so the view under selectionHandle must be
    * that type for the lookup to succeed.
    */
   private static final TextSelectionHandleView findSelectionHandle(AudioSessionManager container) {
      return container.findViewByIdCached(container, R.id.selectionHandle, TextSelectionHandleView.class);
   }

   private static final TextView findTextView(AudioSessionManager container) {
      return container.findViewByIdCached(container, R.id.textView, TextView.class);
   }

   public static final ImageView getImageView(@NonNull Activity activity) {
      // Throws before the cast if the activity is null.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The cast throws ClassCastException unless the activity is also an AudioSessionManager.
      return findImageView((AudioSessionManager)activity);
   }

   public static final ImageView getImageView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // The same rule holds for a fragment: it must be an AudioSessionManager, or this cast fails.
      return findImageView((AudioSessionManager)fragment);
   }

   public static final TextSelectionHandleView getSelectionHandle(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      return findSelectionHandle((AudioSessionManager)activity);
   }

   public static final TextSelectionHandleView getSelectionHandle(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      return findSelectionHandle((AudioSessionManager)fragment);
   }

   public static final TextView getTextView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      return findTextView((AudioSessionManager)activity);
   }

   public static final TextView getTextView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // Last of the three pairs. The textView id lives only in its helper, so changing it there
      // updates both overloads.
      return findTextView((AudioSessionManager)fragment);
   }
}
