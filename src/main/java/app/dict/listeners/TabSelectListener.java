/*
 * Forwards selection, unselection and reselection of TabLayout tabs to native code for a
 * TranslateFragment; switching tabs reports both the tab being left and the tab being chosen.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class TabSelectListener implements TabLayout.OnTabSelectedListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(1271);
    }
    TabSelectListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onTabSelected(TabLayout.Tab tab);
    @Override
    public native void onTabUnselected(TabLayout.Tab tab);
    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
