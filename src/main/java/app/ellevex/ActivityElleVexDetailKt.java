/*
 * Resolves fragmentContainerView and a generic view by com.altatro.dict.R ids, each for an
 * Activity or a Fragment receiver. Each public overload checks the receiver for null, casts it to
 * CachedViewHost and returns what findViewByIdCached yields for that host, the id and the
 * requested class.
 */
package app.ellevex;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * The annotation holds a debug source map, so stepping and stack traces resolve to the Kotlin
 * source lines.
 */
@SourceDebugExtension("SMAP\nActivityElleVexDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityElleVexDetail.kt\nkotlinx/android/synthetic/main/activity_trans_engine_detail/ActivityElleVexDetailKt\n*L\n1#1,22:1\n9#1:23\n9#1:24\n16#1:25\n16#1:26\n*S KotlinDebug\n*F\n+ 1 ActivityElleVexDetail.kt\nkotlinx/android/synthetic/main/activity_trans_engine_detail/ActivityElleVexDetailKt\n*L\n11#1:23\n13#1:24\n18#1:25\n20#1:26\n*E\n")
public final class ActivityElleVexDetailKt {
   public static final FragmentContainerView fragmentContainerView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // An Activity that does not implement CachedViewHost fails here with ClassCastException,
      // before any lookup happens.
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.fragmentContainerView, FragmentContainerView.class);
   }

   public static final FragmentContainerView fragmentContainerView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.fragmentContainerView, FragmentContainerView.class);
   }

   /**
    * Does the same lookup for a host already typed as CachedViewHost, so there is no null check or
    * cast.
    */
   private static final FragmentContainerView fragmentContainerView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.fragmentContainerView, FragmentContainerView.class);
   }

   public static final View view(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      // Requests plain View.class, so the result carries no narrower type and callers must cast it
      // themselves if they need one.
      return host.findViewByIdCached(host, R.id.view, View.class);
   }

   public static final View view(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.view, View.class);
   }

   private static final View view(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.view, View.class);
   }
}
