/*
 * Gets the product intro list by casting an Activity or Fragment to CachedViewHost and calling its
 * findViewByIdCached with the listView id and RecyclerView class.
 */
package app.products;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import annotations.NonNull;

import viewcache.CachedViewHost;

/**
 * Cached view lookups for the activity_more_products_intro layout.
 */
public final class ProductViewsKt {
   public static final RecyclerView getListView(@NonNull Activity activity) {
      CachedViewHost host = (CachedViewHost) activity;
      return host.findViewByIdCached(host, R.id.listView, RecyclerView.class);
   }

   public static final RecyclerView getListView(@NonNull Fragment fragment) {
      // A fragment that does not implement CachedViewHost makes this cast throw
      // ClassCastException.
      CachedViewHost host = (CachedViewHost) fragment;
      return host.findViewByIdCached(host, R.id.listView, RecyclerView.class);
   }

   private static final RecyclerView getListView(CachedViewHost host) {
      return host.findViewByIdCached(host, R.id.listView, RecyclerView.class);
   }
}
