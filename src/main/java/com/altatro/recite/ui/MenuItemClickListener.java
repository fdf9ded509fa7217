/*
 * View click listener that pairs one ReciteMenuItem with the ReciteHomeFragment.ReciteMenuAdapter
 * it belongs to; both sit in final fields set once by the constructor for the native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteMenuItem;

public final class MenuItemClickListener implements View.OnClickListener {

    public final ReciteHomeFragment.ReciteMenuAdapter owner;

    public final ReciteMenuItem menuItem;

    static {
        NativeUtil.classes3Ini0(48);
    }

    public MenuItemClickListener(ReciteHomeFragment.ReciteMenuAdapter reciteMenuAdapter, ReciteMenuItem reciteMenuItem) {
        this.owner = reciteMenuAdapter;
        this.menuItem = reciteMenuItem;
    }


    @Override
    public final native void onClick(View view);
}
