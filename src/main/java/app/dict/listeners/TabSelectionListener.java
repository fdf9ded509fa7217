/*
 * TabLayout listener bound to a DictSearchPanel. Picking a different tab calls onTabUnselected for
 * the old tab, then onTabSelected for the new one. Tapping the current tab calls onTabReselected
 * instead.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    static {
        NativeUtil.classes2Ini0(139);
    }

    final DictSearchPanel panel;

    TabSelectionListener(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onTabReselected(TabLayout.Tab tab);

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);
}
