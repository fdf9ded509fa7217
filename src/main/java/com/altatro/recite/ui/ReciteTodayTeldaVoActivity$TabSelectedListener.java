/*
 * Listens for TabLayout selection, unselection and reselection on behalf of one
 * ReciteTodayTeldaVoActivity, holding that activity so the native callbacks can act on it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

public final class ReciteTodayTeldaVoActivity$TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ReciteTodayTeldaVoActivity activity;

    /**
     * Package-private, so only code in this package can create a listener; the activity reference
     * is set once and never replaced.
     */
    ReciteTodayTeldaVoActivity$TabSelectedListener(ReciteTodayTeldaVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onTabReselected(TabLayout.Tab tab);

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    static {
        NativeUtil.classes3Ini0(562);
    }
}
