/*
 * Relays the user's answer to the login prompt that LoginCheckCallback shows. Confirming opens
 * UserCommonActivity.launchPager and reports true, and cancelling reports false. Both reports are
 * skipped when callback is null.
 */
package app.util;

import android.app.Activity;

import com.altatro.activity.UserCommonActivity;
import com.altatro.io.http.BooleanCallback;

import app.speech3.ConfirmCallback;

class LoginConfirmAction implements ConfirmCallback {
    final LoginCheckCallback owner;
    final Activity activity;
    final BooleanCallback callback;

    LoginConfirmAction(final LoginCheckCallback owner, final Activity activity, final BooleanCallback callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void doCancelAction() {
        if (callback != null) {
            callback.onResult(false, "");
        }
    }

    @Override
    public void doConfirmAction(int which) {
        UserCommonActivity.launchPager(activity);
        if (callback != null) {
            callback.onResult(true, "");
        }
    }
}
