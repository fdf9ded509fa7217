/*
 * Bottom-navigation listener bound to a MainTabActivity. The library calls it only when the user
 * taps the item that is already selected; choosing a different item never reaches it.
 */
package app.ui.action;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainTabNavListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(54);
    }

    public MainTabNavListener(final MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onNavigationItemReselected(MenuItem item);
}
