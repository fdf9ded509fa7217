/*
 * Bottom-navigation listener bound to one MainTabActivity.
 */
package app.ui.action;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainTabNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(1722);
    }

    public MainTabNavigationListener(MainTabActivity activity) {
        this.activity = activity;
    }

    /**
     * BottomNavigationView shows the item as selected only when this returns true; returning false
     * leaves the current selection as it was.
     */
    @Override
    public final native boolean onNavigationItemSelected(MenuItem item);
}
