/*
 * Confirm-dialog callback that SuggestionAdapter attaches when the question-list row is clicked
 * while NativeSettings.isLoggedIn() is false. Its cancel and confirm handlers are native. The
 * static onLoginResult opens the account question list in a web view on success and starts
 * LoginActivity otherwise.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.html.ContentMode;

import app.callback.BaseStrings;
import app.speech3.AppUtils;
import app.speech3.ConfirmCallback;

class LoginRequiredCallback implements ConfirmCallback {

    final SuggestionAdapter adapter;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(388);
    }

    LoginRequiredCallback(final SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Reaches the screen through the adapter's activity field. The early return on success means
     * LoginActivity is started only when success is false, and the message argument is never read.
     */
    public static void onLoginResult(LoginRequiredCallback callback, boolean success, String message) {
        if (success) {
            DictCommonWebViewActivity.start(callback.adapter.activity,
                    AppUtils.replaceAppTokens(BaseStrings.accountQuestionListUrlTemplate),
                    callback.adapter.activity.getString(R.string.oooOOOoo), ContentMode.SUPPORT);
            return;
        }
        callback.adapter.activity.startActivity(new Intent(callback.adapter.activity, LoginActivity.class));
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
