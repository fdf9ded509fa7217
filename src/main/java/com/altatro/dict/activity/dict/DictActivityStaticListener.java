/*
 * A view click listener holding one DictActivity; the native onClick receives the clicked view and
 * reaches the activity through the field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictActivityStaticListener implements View.OnClickListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(881);
    }

    DictActivityStaticListener(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);
}
