/*
 * Receives a boolean outcome plus a string through BooleanCallback for a ReciteSettingActivity,
 * with the handling done by the native onResult.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingResultCallback implements BooleanCallback {
    public final ReciteSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(691);
    }

    /**
     * Stores the activity reference without checking it.
     */
    public SettingResultCallback(final ReciteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(final boolean p0, final String p1);
}
