/*
 * Gives typed access to the recording screen's views: toolbar, pager, content and overlay layouts,
 * status text and explain popup. Every getter casts its Activity or Fragment to CachedViewHost and
 * hands findViewByIdCached a resource id with the expected class, so the result needs no further
 * cast. Each view has public Activity and Fragment overloads and a private overload taking the
 * host directly. No state is kept here, and the getters may be called in any order.
 */
package app.recording2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import annotations.NonNull;

import viewcache.CachedViewHost;

/**
 * Cached view lookups for the activity_recording_main layout.
 */
public final class RecordingViewsKt {
   /**
    * The host is already a CachedViewHost, so this skips the cast and passes the same id and class
    * as the public status overloads.
    */
   private static final TextView getStatusView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.statusView, TextView.class);
   }

   public static final RelativeLayout getContentLayout(@NonNull Activity activity) {
      // Throws ClassCastException if the activity does not implement CachedViewHost; the Fragment
      // overload below behaves the same way for fragments.
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.contentLayout, RelativeLayout.class);
   }

   public static final RelativeLayout getContentLayout(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.contentLayout, RelativeLayout.class);
   }

   private static final RelativeLayout getContentLayout(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.contentLayout, RelativeLayout.class);
   }

   /**
    * The overloads of one view differ only in the cast; id and class stay identical across all
    * three, so an edit must reach each of them.
    */
   public static final FrameLayout getOverlayLayout(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.overlayLayout, FrameLayout.class);
   }

   private static final FrameLayout getOverlayLayout(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.overlayLayout, FrameLayout.class);
   }

   public static final FrameLayout getOverlayLayout(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.overlayLayout, FrameLayout.class);
   }

   public static final TextView getStatusView(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.statusView, TextView.class);
   }

   public static final TextView getStatusView(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.statusView, TextView.class);
   }

   /**
    * The class argument is the app's own ReaderExplainPopupView widget type, so callers get the
    * popup without casting it themselves.
    */
   public static final ReaderExplainPopupView getExplainPopup(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.explainPopup, ReaderExplainPopupView.class);
   }

   public static final ReaderExplainPopupView getExplainPopup(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.explainPopup, ReaderExplainPopupView.class);
   }

   private static final ReaderExplainPopupView getExplainPopup(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.explainPopup, ReaderExplainPopupView.class);
   }

   /**
    * Placing the Fragment overload before the Activity one has no effect, because Java chooses
    * between them by the argument's compile-time type.
    */
   public static final Toolbar getToolbar(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   public static final Toolbar getToolbar(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   private static final Toolbar getToolbar(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * Asks for the androidx ViewPager class imported above, so the returned value is typed as that
    * class.
    */
   public static final ViewPager getViewPager(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.viewPager, ViewPager.class);
   }

   private static final ViewPager getViewPager(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.viewPager, ViewPager.class);
   }

   /**
    * Last ViewPager overload; a fragment that does not implement CachedViewHost fails at this cast
    * with ClassCastException.
    */
   public static final ViewPager getViewPager(@NonNull Fragment fragment) {
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.viewPager, ViewPager.class);
   }
}
