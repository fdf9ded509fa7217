/*
 * A click listener that holds no fields, so any instance is interchangeable with any other.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DictNoopClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1967);
    }

    @Override
    public final native void onClick(View view);
}
