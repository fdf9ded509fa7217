/*
 * A click listener for a DictActivity; DictMenuItemCallback holds an instance of this class, so
 * its menu callbacks can reach the same activity.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictActivityExtraListener implements View.OnClickListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(310);
    }

    DictActivityExtraListener(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
