/*
 * Returns typed views from the bookmark manager screen by casting an Activity or Fragment to
 * CachedViewHost and passing a resource id and expected class to its findViewByIdCached. Each view
 * has public Activity and Fragment overloads plus a private one taking the host directly; nothing
 * is stored here, so calls can come in any order.
 */
package app.bookmarks;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost;

/**
 * Cached view lookups for the activity_bookmark_manager layout.
 */
public final class BookmarkViewsKt {
   /**
    * Takes a value that is already a CachedViewHost, so no cast happens; it passes the same id and
    * class as the public count overloads.
    */
   private static final TextView getCountView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.countView, TextView.class);
   }

   public static final TextView getTitleView(@NonNull Activity activity) {
      // The cast throws ClassCastException when the activity does not implement CachedViewHost,
      // before any lookup is attempted.
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.titleView, TextView.class);
   }

   public static final TextView getTitleView(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.titleView, TextView.class);
   }

   private static final TextView getTitleView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.titleView, TextView.class);
   }

   /**
    * All three container overloads pass the same id and class, so a change to either must be made
    * in each of them.
    */
   public static final FragmentContainerView getContainerView(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.containerView, FragmentContainerView.class);
   }

   private static final FragmentContainerView getContainerView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.containerView, FragmentContainerView.class);
   }

   public static final FragmentContainerView getContainerView(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.containerView, FragmentContainerView.class);
   }

   public static final TextView getCountView(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.countView, TextView.class);
   }

   public static final TextView getCountView(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.countView, TextView.class);
   }
}
