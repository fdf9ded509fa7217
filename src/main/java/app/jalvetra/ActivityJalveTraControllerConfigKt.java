/*
 * Looks up four views, linearLayout, recyclerView, textView and toolbar, each through an Activity
 * or a Fragment receiver. Every public overload follows the same three steps: a null check on the
 * receiver, a cast to CachedViewHost, and a call to findViewByIdCached with the host, a
 * com.altatro.dict.R id and the expected class. The private overloads repeat only the last step,
 * for a receiver that is already a CachedViewHost. Method names follow the view kind and not
 * always the id, so the id in each body is what decides the view.
 */
package app.jalvetra;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * The annotation maps these methods back to their Kotlin source lines for debuggers and stack
 * traces.
 */
@SourceDebugExtension("SMAP\nActivityJalveTraControllerConfig.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityJalveTraControllerConfig.kt\nkotlinx/android/synthetic/main/activity_recite_game_controller_config/ActivityJalveTraControllerConfigKt\n*L\n1#1,36:1\n9#1:37\n9#1:38\n16#1:39\n16#1:40\n23#1:41\n23#1:42\n30#1:43\n30#1:44\n*S KotlinDebug\n*F\n+ 1 ActivityJalveTraControllerConfig.kt\nkotlinx/android/synthetic/main/activity_recite_game_controller_config/ActivityJalveTraControllerConfigKt\n*L\n11#1:37\n13#1:38\n18#1:39\n20#1:40\n25#1:41\n27#1:42\n32#1:43\n34#1:44\n*E\n")
public final class ActivityJalveTraControllerConfigKt {
   public static final LinearLayout linearLayout(@NotNull Activity activity) {
      // Throws for a null receiver before the cast, naming the parameter <this>.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      // The Activity must implement CachedViewHost; otherwise this cast throws ClassCastException
      // and no lookup happens.
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
   }

   public static final LinearLayout linearLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // The Fragment is used as the host directly, so the Fragment itself has to implement
      // CachedViewHost, whatever its Activity implements.
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
   }

   private static final LinearLayout linearLayout(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.linearLayout, LinearLayout.class);
   }

   /**
    * The method is named recyclerView, but it reads R.id.controllerRecyclerView. A
    * same-named accessor in app.talvolix reads a different id, so the import decides which
    * view is returned.
    */
   public static final RecyclerView recyclerView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.controllerRecyclerView, RecyclerView.class);
   }

   public static final RecyclerView recyclerView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.controllerRecyclerView, RecyclerView.class);
   }

   private static final RecyclerView recyclerView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.controllerRecyclerView, RecyclerView.class);
   }

   public static final TextView textView(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      // The class argument matches the declared return type, so the view comes back as a TextView
      // without an extra cast here.
      return host.findViewByIdCached(host, R.id.textView, TextView.class);
   }

   public static final TextView textView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.textView, TextView.class);
   }

   private static final TextView textView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.textView, TextView.class);
   }

   /**
    * Returns the androidx Toolbar from R.id.toolbar. This differs from the R.id.toolbar
    * used in app.edit.
    */
   public static final Toolbar toolbar(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   public static final Toolbar toolbar(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }

   /**
    * Used when the caller already holds a CachedViewHost; no null check or cast is performed, so a
    * null host would fail inside the call.
    */
   private static final Toolbar toolbar(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.toolbar, Toolbar.class);
   }
}
