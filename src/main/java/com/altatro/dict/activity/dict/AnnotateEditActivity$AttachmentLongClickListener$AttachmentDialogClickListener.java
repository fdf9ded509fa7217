/*
 * Handles a click inside a bottom sheet opened from an attachment long-click listener. It keeps
 * that listener and the dialog it was built with, and its onClick body is native, so the click
 * logic is not in Java.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class AnnotateEditActivity$AttachmentLongClickListener$AttachmentDialogClickListener implements View.OnClickListener {
    final AnnotateEditActivity.AttachmentLongClickListener val$listener;
    final com.google.android.material.bottomsheet.BottomSheetDialog val$dialog;

    static {
        // Runs once at class initialisation, which the language guarantees happens before any
        // instance exists to receive a click.
        NativeUtil.classes2Ini0(363);
    }

    AnnotateEditActivity$AttachmentLongClickListener$AttachmentDialogClickListener(final AnnotateEditActivity.AttachmentLongClickListener listener, final com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.val$listener = listener;
        this.val$dialog = dialog;
    }

    @Override
    public native void onClick(final View p0);
}
