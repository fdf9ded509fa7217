/*
 * Watches text edits for DorvaZaListActivity. Per the TextWatcher contract, the two earlier
 * callbacks get the start and the replaced and inserted lengths of an edit, and afterTextChanged
 * gets the resulting editable text.
 */
package com.altatro.recite.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class SearchTextWatcher implements TextWatcher {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(180);
    }

    SearchTextWatcher(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void afterTextChanged(Editable editable);

    @Override
    public native void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3);

    @Override
    public native void onTextChanged(CharSequence charSequence, int i, int i2, int i3);
}
