/*
 * Group-click listener for an ExpandableListView tied to one SearchFragment; its native handler
 * returns a boolean reporting whether the click was handled.
 */
package app.recite.callbacks;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.app.NativeUtil;

/**
 * Package-private, so only code in this package can create it.
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
   final SearchFragment fragment;

   static {
      NativeUtil.classes3Ini0(156);
   }

   GroupClickListener(final SearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public native boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id);
}
