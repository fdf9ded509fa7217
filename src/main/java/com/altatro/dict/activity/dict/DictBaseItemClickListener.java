/*
 * Handles an item click, passing the clicked view and its position to the native onItemClick for
 * the DictBaseActivity given at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.ItemClickListener;

class DictBaseItemClickListener implements ItemClickListener {

    final DictBaseActivity activity;

    static {
        NativeUtil.classes2Ini0(404);
    }

    DictBaseItemClickListener(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }

    @Override
    public native void onItemClick(View view, int i);
}
