/*
 * A click listener bound to a DictActivity and one DBIndex captured at construction, so each
 * listener instance carries its own index into the native onClick.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

class DictActivityDbListener implements View.OnClickListener {
    final DictActivity activity;
    final DBIndex index;

    static {
        NativeUtil.classes2Ini0(1671);
    }

    DictActivityDbListener(final DictActivity activity, final DBIndex dBIndex) {
        this.activity = activity;
        this.index = dBIndex;
    }

    @Override
    public native void onClick(View view);
}
