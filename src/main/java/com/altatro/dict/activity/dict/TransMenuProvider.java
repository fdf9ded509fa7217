/*
 * Menu provider for a TransHomeFragment: creating the menu and handling item choices are native,
 * while onPrepareMenu and onMenuClosed only fall back to the MenuProvider interface defaults.
 */
package com.altatro.dict.activity.dict;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import androidx.core.view.MenuProvider;

public final class TransMenuProvider implements MenuProvider {
    /**
     * Fragment the native menu callbacks act on; set once in the constructor.
     */
    final TransHomeFragment fragment;

    static {
        NativeUtil.classes2Ini0(502);
    }

    TransMenuProvider(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuProvider.super.onPrepareMenu(menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public native boolean onMenuItemSelected(MenuItem menuItem);

    @Override
    public native void onCreateMenu(Menu menu, MenuInflater menuInflater);
}
