/*
 * Decides only by UserAccount.isLoggedIn and ignores the response body. A login finishes the
 * sign-in on the UI thread. Anything else, a failure included, calls startQrPolling again with the
 * same token two seconds later.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.altatro.dict.DataCallback;
import com.altatro.dict.UserAccount;

import org.json.JSONObject;

/**
 * Polls the QR sign-in of LoginFragment: once the code was scanned the account service has stored the user, and the
 * fragment finishes the sign-in; until then it asks again every two seconds while the screen is shown.
 */
class QrPollCallback implements DataCallback<JSONObject> {
    private static final long POLL_INTERVAL_MS = 2000;

    private final LoginFragment fragment;
    private final String loginToken;

    QrPollCallback(LoginFragment fragment, String loginToken) {
        this.fragment = fragment;
        this.loginToken = loginToken;
    }

    @Override
    public void onResult(JSONObject result) {
        final Activity activity = fragment.getActivity();
        // A gone or finishing activity ends the loop, because no retry is scheduled.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (UserAccount.isLoggedIn()) {
            activity.runOnUiThread(() -> fragment.onLoginFinished(true, true, ""));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Checked when the delay ends, so a fragment removed during the wait stops the
                // polling.
                if (fragment.isAdded()) {
                    fragment.startQrPolling(loginToken);
                }
            }, POLL_INTERVAL_MS);
        }
    }

    @Override
    public void onFailure(int code, Exception e) {
        // A failure retries after the same two-second delay, with no limit on the number of
        // attempts.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fragment.isAdded()) {
                fragment.startQrPolling(loginToken);
            }
        }, POLL_INTERVAL_MS);
    }
}
