/*
 * Exposes the single RecyclerView of the account layout, found under R.id.account_recycler_view,
 * to an Activity or a Fragment that also implements CachedViewHost2. Each public getter checks its
 * receiver, casts it and passes it to findViewByIdCached with RecyclerView.class, returning that
 * result directly. The private helper does the same for a caller that already holds the host.
 */
package app.binding.fragment_account;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost2;

import kotlinsupport.ParameterChecks;
import kotlinsupport.SourceDebugInfo;

@SourceDebugInfo("SMAP\nFragmentAccount.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n1#1,15:1\n9#1:16\n9#1:17\n*S KotlinDebug\n*F\n+ 1 FragmentAccount.kt\nkotlinx/android/synthetic/main/fragment_account/FragmentAccountKt\n*L\n11#1:16\n13#1:17\n*E\n")
public final class FragmentAccountKt {
   public static final RecyclerView getRecyclerViewFromActivity(@NonNull Activity $this$recyclerViewFromActivity) {
      ParameterChecks.checkNotNull($this$recyclerViewFromActivity, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$recyclerViewFromActivity;
      // A receiver that is not a CachedViewHost2 throws ClassCastException at the cast above, so
      // this call is never reached.
      return host.findViewByIdCached(host, R.id.account_recycler_view, RecyclerView.class);
   }

   public static final RecyclerView getRecyclerViewFromFragment(@NonNull Fragment $this$recyclerViewFromFragment) {
      ParameterChecks.checkNotNull($this$recyclerViewFromFragment, "<this>");
      CachedViewHost2 host = (CachedViewHost2) $this$recyclerViewFromFragment;
      // In this fragment form the fragment itself is cast and searched, not its activity.
      return host.findViewByIdCached(host, R.id.account_recycler_view, RecyclerView.class);
   }

   private static final RecyclerView findRecyclerView(CachedViewHost2 host) {
      return host.findViewByIdCached(host, R.id.account_recycler_view, RecyclerView.class);
   }
}
