/*
 * Receives the four on/off callbacks of WordListExplainConfigDialog for one
 * CustomizedListFragment; every handler is native, so Java only keeps the fragment they act on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;

class ExplainChangeListener implements WordListExplainConfigDialog.OnExplainChangeCallback {
    final CustomizedListFragment fragment;

    static {
        // Runs once at class initialization, before the first instance can exist.
        NativeUtil.classes2Ini0(138);
    }

    ExplainChangeListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onOrderChange(boolean enabled);

    @Override
    public native void onPhonicChange(boolean enabled);

    @Override
    public native void onQuestionChange(boolean enabled);

    @Override
    public native void onFullExplainChange(boolean enabled);
}
