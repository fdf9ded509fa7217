/*
 * ResultCallback that carries a ReciteSettingActivity and one SettingItemLayout, both fixed at
 * construction. Its native onResult receives a success flag and untyped data. Each instance stays
 * tied to the single SettingItemLayout it was built with.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

import com.altatro.io.http.ResultCallback;

public final class SettingResultListener implements ResultCallback {
    public final ReciteSettingActivity activity;
    public final SettingItemLayout layout;

    public SettingResultListener(ReciteSettingActivity activity, SettingItemLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public native void onResult(boolean success, Object data);

    static {
        NativeUtil.classes3Ini0(629);
    }
}
