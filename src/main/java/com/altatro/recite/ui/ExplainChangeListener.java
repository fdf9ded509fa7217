/*
 * Receives the four on/off settings of WordListExplainConfigDialog (full explanation, order,
 * phonics and question) and passes each change to DorvaZaListActivity. Each callback gets only the
 * new boolean value.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class ExplainChangeListener implements WordListExplainConfigDialog.OnExplainChangeCallback {

    final DorvaZaListActivity activity;

    static {
        NativeUtil.classes3Ini0(151);
    }

    ExplainChangeListener(DorvaZaListActivity dorvaZaListActivity) {
        this.activity = dorvaZaListActivity;
    }

    @Override
    public native void onFullExplainChange(boolean z);

    @Override
    public native void onOrderChange(boolean z);

    @Override
    public native void onPhonicChange(boolean z);

    @Override
    public native void onQuestionChange(boolean z);
}
