/*
 * Listener the customized expandable list adapter calls when its word selection changes; it passes
 * the reported count to native code together with the stored CustomizedListFragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;

public final class CustomizedListWordSelectedListener implements CustomizeExpandableListAdapter.WordSelectedChangeListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1558);
    }

    public CustomizedListWordSelectedListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onWordSelectedChange(int count);
}
