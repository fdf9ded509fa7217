/*
 * Returns the frame, image and tab views of the reader list screen, each as its widget class.
 * Activity and Fragment overloads null-check their receiver, cast it to CachedViewHost2 and share
 * one private helper per view. That helper calls findViewByIdCached with the host, an id and the
 * expected class.
 */
package ui.readerlist;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.google.android.material.tabs.TabLayout;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached view accessors for the reader list layout, usable from an activity or a fragment.
 */
public final class ActivityReaderListKt {
   /**
    * Ids here come from com.altatro.R.Id, not the IdResources class used by the other screens. Use
    * that class when adding views to this layout.
    */
   public static final FrameLayout getFrameLayout(@NonNull Activity activity) {
      // Throws when the activity is null. The next lines then cast it through Object to
      // CachedViewHost2, failing with ClassCastException if the activity is not one.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findFrameLayout((CachedViewHost2)host);
   }

   private static final FrameLayout findFrameLayout(CachedViewHost2 host) {
      // The class argument fixes the returned type, so reader_list_frame must name a FrameLayout
      // in the layout; all three ids here carry the reader_list prefix.
      return host.findViewByIdCached(host, R.id.reader_list_frame, FrameLayout.class);
   }

   public static final ImageView getImageView(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findImageView((CachedViewHost2)host);
   }

   private static final ImageView findImageView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.reader_list_image, ImageView.class);
   }

   public static final TabLayout getTabLayout(@NonNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Object host = activity;
      return findTabLayout((CachedViewHost2)host);
   }

   private static final TabLayout findTabLayout(CachedViewHost2 host) {
      // TabLayout comes from the Material components library, so this view must be a Material
      // TabLayout and not another tab widget.
      return host.findViewByIdCached(host, R.id.reader_list_tabs, TabLayout.class);
   }

   public static final FrameLayout getFrameLayout(@NonNull Fragment fragment) {
      // The fragment itself is cast, so it must be a CachedViewHost2 as well.
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findFrameLayout((CachedViewHost2)host);
   }

   public static final ImageView getImageView(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findImageView((CachedViewHost2)host);
   }

   public static final TabLayout getTabLayout(@NonNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Object host = fragment;
      return findTabLayout((CachedViewHost2)host);
   }
}
