package com.altatro.dict.activity.dict;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import menu.MenuDelegate;
import menu.ReciteBasePage;

public final class TransMenuProvider implements ReciteBasePage {
    final TransHomeFragment fragment;

    static {
        NativeUtil.classes2Ini0(502);
    }

    TransMenuProvider(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        MenuDelegate.onPrepareMenu(this, menu);
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuDelegate.onMenuClosed(this, menu);
    }

    @Override
    public native boolean OooO0OO(MenuItem menuItem);

    @Override
    public native void OooO0Oo(Menu menu, MenuInflater menuInflater);
}
