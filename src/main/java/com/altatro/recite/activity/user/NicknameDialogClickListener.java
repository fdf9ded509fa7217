/*
 * Handles the OK button of the nickname edit dialog. It reads the text field and queues an
 * UpdateNicknameTask, wrapped in a BackgroundTask, on the shared TaskManager. It does this only
 * when the text is non-empty and differs from the nickname the dialog opened with.
 */
package com.altatro.recite.activity.user;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskManager;

/**
 * 点击昵称编辑对话框的OK时的处理
 */
final class NicknameDialogClickListener implements DialogInterface.OnClickListener {
    final UserProfileActivity activity;
    final EditText nicknameText;
    final String originalNickname;

    NicknameDialogClickListener(UserProfileActivity activity, EditText nicknameText, String originalNickname) {
        this.activity = activity;
        this.nicknameText = nicknameText;
        this.originalNickname = originalNickname;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String newNickname = nicknameText.getText().toString();
        // An empty field or an unchanged nickname ends the click without queuing a task, so
        // nothing is sent.
        if (!TextUtils.isEmpty(newNickname) && !newNickname.equals(originalNickname)) {
            UserProfileActivity activity = this.activity;

            // 设置后台任务来修改用户的昵称
            TaskManager.getInstance().execute(new BackgroundTask(new UpdateNicknameTask(activity, newNickname)));
        }
    }
}
