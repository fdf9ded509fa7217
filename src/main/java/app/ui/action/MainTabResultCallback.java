/*
 * BooleanCallback bound to a MainTabActivity and a Bundle, both captured at construction. Its
 * native onResult receives a success flag and a message string.
 */
package app.ui.action;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.io.http.BooleanCallback;

public final class MainTabResultCallback implements BooleanCallback {
    public final Bundle bundle;
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(56);
    }

    public MainTabResultCallback(final MainTabActivity activity, final Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final native void onResult(boolean success, String msg);
}
