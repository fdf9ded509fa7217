/*
 * A ResultCallback<String> bound to DictMngActivity, with native onResult and onFailure as its
 * entry points. The two static helpers expose the private dialog methods and take the instance
 * explicitly. showDeleteDialog opens a confirm dialog whose ConfirmActionListener shares the given
 * names and paths lists. showErrorDialog shows a fixed failure message.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import java.util.ArrayList;

import app.callback.ResultCallback;

import com.altatro.utils.EuUtil;

class DeleteResultCallback implements ResultCallback<String> {
    final DictMngActivity activity;
    final boolean confirmed;

    DeleteResultCallback(DictMngActivity activity, boolean confirmed) {
        this.activity = activity;
        this.confirmed = confirmed;
    }

    @Override
    public native void onResult(String result);

    /**
     * This forwards unchanged to showConfirmDialog on self, and the same list references go on to
     * the ConfirmActionListener.
     */
    public static void showDeleteDialog(DeleteResultCallback self, StringBuilder builder, ArrayList names, ArrayList paths) {
        self.showConfirmDialog(builder, names, paths);
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    /**
     * The static counterpart of showMessage, taking the instance as its argument.
     */
    public static void showErrorDialog(DeleteResultCallback self) {
        self.showMessage();
    }

    private void showConfirmDialog(StringBuilder message, ArrayList names, ArrayList paths) {
        DictMngActivity dictMngActivity = activity;
        // The title and the OK and Cancel labels come from string resources, and the message is
        // taken from the builder's contents at this moment. Any changes made to the builder
        // afterward do not reach the dialog.
        EuUtil.showConfirmDialog(dictMngActivity, dictMngActivity.getString(R.string.dict_confirm_title), message.toString(),
                activity.getString(R.string.dialog_ok), activity.getString(R.string.dialog_cancel),
                new ConfirmActionListener(this, names, paths));
    }

    private void showMessage() {
        DictMngActivity dictMngActivity = activity;
        // Takes no arguments, so the text is always the same resource string whatever the
        // errorCode or exception passed to onFailure.
        EuUtil.showMessage(dictMngActivity, dictMngActivity.getString(R.string.dict_failed_message));
    }

    static {
        NativeUtil.classes2Ini0(412);
    }
}
