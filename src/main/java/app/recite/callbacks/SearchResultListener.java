/*
 * Item-click listener for ReciteDbListAdapter2 that carries a SearchFragment; each click delivers
 * the view and its ReciteDBInfo record to the native handler.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;
import app.recite.ui.ReciteDbListAdapter2;

public final class SearchResultListener implements ReciteDbListAdapter2.ItemClickListener {
   public final SearchFragment fragment;

   static {
      NativeUtil.classes3Ini0(414);
   }

   public SearchResultListener(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onItemClick(View view, ReciteDBInfo info);
}
