package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.task.OnSuccessListener2;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

/**
 * Success listener for the offline translation engine activity. The result arrives as an untyped
 * Object.
 */
public final class OfflineEngineSuccessCallback implements OnSuccessListener2 {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1472);
    }

    public OfflineEngineSuccessCallback(OfflineTranslationEngineActivity offlineTranslationEngineActivity) {
        this.activity = offlineTranslationEngineActivity;
    }

    @Override
    public final native void onSuccess(Object result);
}
