/*
 * Confirm action for restoring from a chosen file. onProgress shows the activity's progress
 * dialog, then starts NativeRecite's asynchronous XML import of the file's absolute path, and
 * RestoreResultListener receives the outcome.
 */
package com.altatro.recite.ui;

import com.altatro.dict.util.ActionListener;
import com.altatro.recite.NativeRecite;

import java.io.File;

class RestoreTask implements ActionListener {
    final SubSettingActivity activity;
    final File file;

    RestoreTask(SubSettingActivity subSettingActivity, File file2) {
        this.activity = subSettingActivity;
        this.file = file2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
        this.activity.showBaseProgressDialog();
        NativeRecite.getInstance().importXmlAsync(this.file.getAbsolutePath(), new RestoreResultListener(this));
    }
}
