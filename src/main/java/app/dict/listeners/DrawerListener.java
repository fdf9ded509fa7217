/*
 * Drawer listener holding a DictSearchPanel and a View. DrawerLayout reports opening, closing,
 * state changes and slide progress to four native methods.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

class DrawerListener implements DrawerLayout.DrawerListener {
    static {
        NativeUtil.classes2Ini0(1335);
    }

    final DictSearchPanel panel;
    final View view;

    DrawerListener(final DictSearchPanel panel, final View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public native void onDrawerOpened(View drawerView);

    @Override
    public native void onDrawerClosed(View drawerView);

    /**
     * newState is one of DrawerLayout's STATE_IDLE, STATE_DRAGGING or STATE_SETTLING values.
     */
    @Override
    public native void onDrawerStateChanged(int newState);

    /**
     * slideOffset runs from 0 when the drawer is closed to 1 when it is fully open.
     */
    @Override
    public native void onDrawerSlide(View drawerView, float slideOffset);
}
