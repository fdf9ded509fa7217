/*
 * Click listener fixed to one CapturePictureActivity and one View at construction. The native
 * onClick gets the clicked view as a separate argument from the stored one.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewClickListener implements View.OnClickListener {
    final CapturePictureActivity activity;
    final View view;

    static {
        NativeUtil.classes2Ini0(305);
    }

    @Override
    public native void onClick(View v);

    ViewClickListener(final CapturePictureActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }
}
