/*
 * Confirm-or-cancel callback for an action on one attachment. It keeps the long-click listener,
 * the view and the CornerAttachment it concerns, and its native handlers decide what confirming
 * with a given id or cancelling does.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

import com.altatro.dict.model.CornerAttachment;

class AttachmentActionCallback implements ConfirmCallback {
    final AnnotateEditActivity.AttachmentLongClickListener val$listener;
    final View val$view;
    final CornerAttachment val$attachment;

    static {
        NativeUtil.classes2Ini0(1266);
    }

    AttachmentActionCallback(final AnnotateEditActivity.AttachmentLongClickListener listener, final View view, final CornerAttachment attachment) {
        this.val$listener = listener;
        this.val$view = view;
        this.val$attachment = attachment;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(final int confirmId);
}
