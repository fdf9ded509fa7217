/*
 * Fetches the recyclerView, constraintLayout and appButton views by com.altatro.dict.R ids, for an
 * Activity or a Fragment receiver. Each public overload checks the receiver for null, casts it to
 * CachedViewHost and returns the result of findViewByIdCached for that host, the id and the wanted
 * class. The appButton accessors return the app's own AppButton widget type rather than a platform
 * class. A receiver that is not a CachedViewHost fails at the cast with ClassCastException.
 */
package app.talvolix;

import android.app.Activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nActivityTalvoLix.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityTalvoLix.kt\nkotlinx/android/synthetic/main/activity_ai_chat_setting/ActivityTalvoLixKt\n*L\n1#1,29:1\n9#1:30\n9#1:31\n16#1:32\n16#1:33\n23#1:34\n23#1:35\n*S KotlinDebug\n*F\n+ 1 ActivityTalvoLix.kt\nkotlinx/android/synthetic/main/activity_ai_chat_setting/ActivityTalvoLixKt\n*L\n11#1:30\n13#1:31\n18#1:32\n20#1:33\n25#1:34\n27#1:35\n*E\n")
public final class ActivityTalvoLixKt {
   public static final RecyclerView recyclerView(@NotNull Activity activity) {
      // A null receiver throws here with the name <this>, so the cast and the lookup never see
      // null.
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      // The id here is R.id.recyclerView, unlike the controllerRecyclerView id behind the
      // recyclerView accessor in app.jalvetra.
      return host.findViewByIdCached(host, R.id.recyclerView, RecyclerView.class);
   }

   public static final RecyclerView recyclerView(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      // The Fragment is cast as it is; it must implement CachedViewHost itself.
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.recyclerView, RecyclerView.class);
   }

   private static final RecyclerView recyclerView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.recyclerView, RecyclerView.class);
   }

   public static final ConstraintLayout constraintLayout(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      return host.findViewByIdCached(host, R.id.constraintLayout, ConstraintLayout.class);
   }

   public static final ConstraintLayout constraintLayout(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.constraintLayout, ConstraintLayout.class);
   }

   private static final ConstraintLayout constraintLayout(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.constraintLayout, ConstraintLayout.class);
   }

   public static final AppButton appButton(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      CachedViewHost host = (CachedViewHost)activity;
      // Passing AppButton.class makes the lookup hand back the AppButton type declared as the
      // return type.
      return host.findViewByIdCached(host, R.id.appButton, AppButton.class);
   }

   public static final AppButton appButton(@NotNull Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      CachedViewHost host = (CachedViewHost)fragment;
      return host.findViewByIdCached(host, R.id.appButton, AppButton.class);
   }

   /**
    * Private overload for a host already typed as CachedViewHost, skipping the null check and the
    * cast.
    */
   private static final AppButton appButton(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.appButton, AppButton.class);
   }
}
