/*
 * Gives Activity and Fragment callers typed access to three views of the AI prompt screen: the
 * swipe-refresh container, the prompt list and the prompt view. Each public method checks the
 * receiver for null, casts it to try_, and calls findViewByIdCached with the host as both target
 * and first argument, the resource id, and the expected class. The private overloads make the same
 * call for a host that is already typed as try_.
 */
package ui.ai.prompt;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;

import g1.try_;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/** Cached view lookups for the fragment_ai_prompt layout. */
public final class AiPromptKt {
   /**
    * Takes a host already typed as try_, so it needs no null check or cast; it resolves
    * R.id.prompt_list the same way the public overloads do.
    */
   private static final RecyclerView findRecyclerView(try_ host) {
      return host.findViewByIdCached(host, R.id.prompt_list, RecyclerView.class);
   }

   public static final SwipeRefreshLayout findSwipeRefreshLayout(@NotNull Activity $this$findViewById) {
      // Runs before the cast so that a null receiver fails here, naming the receiver, rather than
      // getting through the cast and failing inside findViewByIdCached.
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      // The receiver must also be a try_; any other Activity throws ClassCastException at this
      // cast.
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.swipe_refresh, SwipeRefreshLayout.class);
   }

   public static final RecyclerView findRecyclerView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.prompt_list, RecyclerView.class);
   }

   public static final View findView(@NotNull Activity $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.prompt_view, View.class);
   }

   public static final SwipeRefreshLayout findSwipeRefreshLayout(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.swipe_refresh, SwipeRefreshLayout.class);
   }

   public static final RecyclerView findRecyclerView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.prompt_list, RecyclerView.class);
   }

   public static final View findView(@NotNull Fragment $this$findViewById) {
      Intrinsics.checkNotNullParameter($this$findViewById, "<this>");
      try_ host = (try_)$this$findViewById;
      return host.findViewByIdCached(host, R.id.prompt_view, View.class);
   }

   private static final View findView(try_ host) {
      return host.findViewByIdCached(host, R.id.prompt_view, View.class);
   }

   private static final SwipeRefreshLayout findSwipeRefreshLayout(try_ host) {
      return host.findViewByIdCached(host, R.id.swipe_refresh, SwipeRefreshLayout.class);
   }
}
