/*
 * Handles the reply to the word query started by WordQueryTask. Both outcomes post their UI work
 * to AppExecutor.instance and first dismiss the progress dialog on the task's activity. On success
 * it shows a success toast, saves the task's word through NativeSettings and sends a local
 * broadcast with a decoded action string. On failure it toasts the exception's message.
 */
package app.util;

import android.content.Intent;

import com.altatro.R;
import com.altatro.dict.NativeSettings;

import broadcast.LocalBroadcastHelper;

import app.codec.Decryptor;
import app.callback.ResultCallback;
import app.speech3.ToastUtils;
import app.ui.base.BaseActivity;

class DictQueryCallback implements ResultCallback<String> {
    final WordQueryTask task;

    DictQueryCallback(final WordQueryTask task) {
        this.task = task;
    }

    @Override
    public void onResult(String result) {
        // The result string is not read here; only the word stored on the task is saved.
        AppExecutor.instance.post(() -> {
            final BaseActivity activity = task.activity;
            activity.dismissBaseProgressDialog();
            ToastUtils.showToastResource(activity, R.string.operation_success, 0);
            NativeSettings.saveWord(task.word);
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        });
    }

    @Override
    public void onFailure(int code, Exception error) {
        AppExecutor.instance.post(() -> {
            final BaseActivity activity = task.activity;
            activity.dismissBaseProgressDialog();
            ToastUtils.showToast(activity, error.getMessage(), 0);
        });
    }
}
