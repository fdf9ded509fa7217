/*
 * Bridges an untyped ResultCallback to a boolean handler for the book-switch dialog, keeping the
 * dialog and a view for the native handleResult and onFailure.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class ReciteBookSwitchDialogCallback implements ResultCallback {
    final ReciteBookSwitchDialog dialog;
    final View view;

    static {
        NativeUtil.classes3Ini0(621);
    }

    ReciteBookSwitchDialogCallback(final ReciteBookSwitchDialog dialog, final View view) {
        this.dialog = dialog;
        this.view = view;
    }

    public native void handleResult(final boolean p0);

    @Override
    public void onResult(final Object p0) {
        // Casts and then unboxes the result: a non-Boolean throws ClassCastException and null
        // throws NullPointerException, both before handleResult runs.
        handleResult((Boolean) p0);
    }

    @Override
    public native void onFailure(final int p0, final Exception p1);
}
