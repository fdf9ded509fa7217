/*
 * Runnable that passes its stored mode, account, password, email, language and token to
 * DictCloudApi's syncAccount call. A ResultFinisher built around this task receives the outcome.
 */
package app.util;

import app.ui.base.BaseActivity;

import com.altatro.dict.DictCloudApi;
import com.altatro.io.http.BooleanCallback;

class AccountSyncTask implements Runnable {
    final int mode;
    final String account;
    final String password;
    final String email;
    final String language;
    final String token;
    final BaseActivity activity;
    final BooleanCallback callback;

    AccountSyncTask(int mode, String account, String password, String email, String language, String token, BaseActivity activity, BooleanCallback callback) {
        this.mode = mode;
        this.account = account;
        this.password = password;
        this.email = email;
        this.language = language;
        this.token = token;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // run itself never reads the activity and callback fields. They are stored on the task
        // object that is handed to ResultFinisher.
        DictCloudApi.getInstance().syncAccount(mode, account, password, email, language, token, new ResultFinisher(this));
    }
}
