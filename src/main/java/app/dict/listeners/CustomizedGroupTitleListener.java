package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;

/**
 * Group title click listener bound to a CustomizedListFragment.
 */
public final class CustomizedGroupTitleListener
        implements CustomizeExpandableListAdapter.GroupTitleClickListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1648);
    }

    /** Creates a new listener for the fragment. */
    public CustomizedGroupTitleListener(CustomizedListFragment fragment) { this.fragment = fragment; }

    @Override
    public final native void onTitleClick(boolean collapsed, int page);
}
