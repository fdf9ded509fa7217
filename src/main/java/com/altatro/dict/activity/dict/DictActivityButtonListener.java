/*
 * A click listener that keeps both its DictActivity and a particular ImageButton, so the native
 * onClick has that button at hand without casting or looking up the clicked view.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.NativeUtil;

class DictActivityButtonListener implements View.OnClickListener {
    final DictActivity activity;
    final ImageButton button;

    static {
        NativeUtil.classes2Ini0(1261);
    }

    DictActivityButtonListener(final DictActivity activity, final ImageButton imageButton) {
        this.activity = activity;
        this.button = imageButton;
    }

    @Override
    public native void onClick(View view);
}
