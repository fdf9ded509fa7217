/*
 * A second view click handler bound to a DictBaseActivity. It keeps just that reference and
 * handles the click natively.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictBaseOnClickListener2 implements View.OnClickListener {

    final DictBaseActivity activity;

    static {
        NativeUtil.classes2Ini0(99);
    }

    DictBaseOnClickListener2(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }

    @Override
    public native void onClick(View view);
}
