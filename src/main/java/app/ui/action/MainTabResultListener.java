/*
 * ResultCallback with the same activity-and-Bundle pair as MainTabResultCallback. Its native
 * onResult, however, receives the message as an Object rather than a String.
 */
package app.ui.action;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import com.altatro.io.http.ResultCallback;

public final class MainTabResultListener implements ResultCallback {
    public final Bundle bundle;
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(59);
    }

    public MainTabResultListener(final MainTabActivity activity, final Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final native void onResult(boolean success, Object msg);
}
