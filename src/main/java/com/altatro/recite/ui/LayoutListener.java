/*
 * Global layout listener holding DorvaZaListActivity and a TextView; the view tree calls
 * onGlobalLayout after each layout pass, so it can run many times unless it is removed.
 */
package com.altatro.recite.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final TextView textView;
    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(639);
    }

    LayoutListener(DorvaZaListActivity dorvaZaListActivity, TextView textView) {
        this.activity = dorvaZaListActivity;
        this.textView = textView;
    }

    @Override
    public native void onGlobalLayout();
}
