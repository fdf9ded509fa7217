/*
 * Node-selection callback for CategoryListAdapter that reports to a CustomizedListFragment.
 * onNodeSelected receives the CategoryNode and its selected flag, and returns a boolean, computed
 * natively, to its caller.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.dailystart.CategoryListAdapter;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class ListSwitchListener implements CategoryListAdapter.OnNodeSelectListener {

        public final CustomizedListFragment listFragment;

        static {
                // Binds the native method bodies of this class.
                NativeUtil.classes2Ini0(1929);
        }

        public ListSwitchListener(CustomizedListFragment listFragment) {
                this.listFragment = listFragment;
        }

        @Override
        public final native boolean onNodeSelected(CategoryListAdapter.CategoryNode node, boolean selected);

}
