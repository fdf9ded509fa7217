/*
 * A view click handler that holds only the DictMngActivity; its native onClick receives the
 * clicked view.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

class OptionsClickListener implements View.OnClickListener {
    final DictMngActivity activity;

    OptionsClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(36);
    }
}
