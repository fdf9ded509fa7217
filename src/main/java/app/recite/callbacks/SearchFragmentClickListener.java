/*
 * Click listener bound to a SearchFragment, passing the clicked view to a native onClick along
 * with the fragment held in its field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SearchFragmentClickListener implements View.OnClickListener {
   public final SearchFragment fragment;

   static {
      NativeUtil.classes3Ini0(439);
   }

   public SearchFragmentClickListener(SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onClick(View view);
}
