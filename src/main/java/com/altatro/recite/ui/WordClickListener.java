/*
 * Click listener tied to one mature-words activity when it is built; onClick receives the view
 * that was clicked.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class WordClickListener implements View.OnClickListener {
    final ReciteMatureWordsActivity activity;

    static {
        NativeUtil.classes3Ini0(356);
    }

    WordClickListener(final ReciteMatureWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
