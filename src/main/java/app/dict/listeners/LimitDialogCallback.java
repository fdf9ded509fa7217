/*
 * Holds the BookShelfFragment whose showDeleteConfirm dialog it answers, so the native cancel and
 * confirm actions can act on that fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class LimitDialogCallback implements ConfirmCallback {
    final BookShelfFragment fragment;

    static {
        NativeUtil.classes2Ini0(1125);
    }

    LimitDialogCallback(final BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
