/*
 * Handles the reply to a login check. The reply is parsed as JSON, and when a decoded key is
 * present the whole reply is passed to AvatarManager.applySettingsJson. If a user token is stored,
 * resultCallback gets true. Without a token, a login confirm dialog is posted with a
 * LoginConfirmAction and resultCallback gets false. Every resultCallback call goes through
 * AppExecutor.instance.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.NativeSettings;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decryptor;

import app.callback.ResultCallback;

import app.speech3.AppUtils;

class LoginCheckCallback implements ResultCallback<String> {
    final Activity activity;
    final String title;
    final String message;
    final String detail;
    final BooleanCallback confirmCallback;
    final BooleanCallback resultCallback;

    LoginCheckCallback(Activity activity, String title, String message, String detail, BooleanCallback confirmCallback, BooleanCallback resultCallback) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.confirmCallback = confirmCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(String result) {
        // When the activity is no longer alive the method returns at once, and resultCallback is
        // not called for this reply.
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        try {
            final JSONObject jObject = new JSONObject(result);
            if (!jObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                AvatarManager.applySettingsJson(result);
            }
            // Settings are applied before the token is checked, so a reply's settings take effect
            // whether or not a token is stored.
            if (!TextUtils.isEmpty(NativeSettings.getUserToken())) {
                AppExecutor.instance.post(() -> resultCallback.onResult(true, ""));
                return;
            }
            final AppExecutor executor = AppExecutor.instance;
            final Activity activity = this.activity;
            final String title = this.title;
            final String message = this.message;
            final String detail = this.detail;
            final BooleanCallback confirmCallback = this.confirmCallback;
            // The dialog and the false result are posted as separate tasks, so resultCallback
            // reports false whatever the user later picks. The user's choice reaches
            // confirmCallback through LoginConfirmAction.
            executor.post(() -> EuUtil.showConfirmDialog(activity, title, message, detail, activity.getString(R.string.login), new LoginConfirmAction(this, activity, confirmCallback)));
            executor.post(() -> resultCallback.onResult(false, ""));
        }catch (JSONException e) {
            e.printStackTrace();
            final String detailMessage = e.getMessage();
            AppExecutor.instance.post(() -> resultCallback.onResult(false, detailMessage));
        }
    }

    @Override
    public void onFailure(int code, Exception error) {
        AppExecutor.instance.post(() -> resultCallback.onResult(false, error.getMessage()));
    }
}
