package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class BottomSheetClickListener implements View.OnClickListener {
    final AnnotateEditActivity.AttachmentLongClickListener val$listener;
    final com.google.android.material.bottomsheet.BottomSheetDialog val$dialog;
    final View val$view;

    static {
        NativeUtil.classes2Ini0(295);
    }

    BottomSheetClickListener(final AnnotateEditActivity.AttachmentLongClickListener listener, final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final View view) {
        this.val$listener = listener;
        this.val$dialog = dialog;
        this.val$view = view;
    }

    @Override
    public native void onClick(final View p0);
}
