/*
 * Returns the RecyclerView with id trans_result_list from an Activity or Fragment host. Both
 * public getters null-check the receiver, cast it to CachedViewHost2 and return that host's
 * findViewByIdCached result for the id and RecyclerView.class. The private overload does the same
 * from a host reference.
 */
package app.views.transresult;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.jetbrains.annotations.NotNull;

import g1.CachedViewHost2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nFragmentTransResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentTransResult.kt\nkotlinx/android/synthetic/main/fragment_trans_result/FragmentTransResultKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentTransResult.kt\nkotlinx/android/synthetic/main/fragment_trans_result/FragmentTransResultKt\n*L\n11#1:16\n13#1:17\n*E\n"})
public final class FragmentTransResultKt {
   // Any Activity passed in must implement CachedViewHost2, or the cast throws a
   // ClassCastException before the lookup. Whatever findViewByIdCached returns is passed back
   // unchanged.
   public static final RecyclerView getRecyclerView(@NotNull Activity $this$recyclerView) {
      Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$recyclerView;
      return host.findViewByIdCached(host, R.id.trans_result_list, RecyclerView.class);
   }

   public static final RecyclerView getRecyclerView(@NotNull Fragment $this$recyclerView) {
      Intrinsics.checkNotNullParameter($this$recyclerView, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$recyclerView;
      return host.findViewByIdCached(host, R.id.trans_result_list, RecyclerView.class);
   }

   private static final RecyclerView getRecyclerView(CachedViewHost2 $this$recyclerView) {
      return $this$recyclerView.findViewByIdCached($this$recyclerView, R.id.trans_result_list, RecyclerView.class);
   }
}
