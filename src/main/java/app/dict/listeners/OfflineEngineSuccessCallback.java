package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.task.OnSuccessListener;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

/**
 * OnSuccessListener bound to one OfflineTranslationEngineActivity; native onSuccess receives the
 * result as a plain Object. The static block calls NativeUtil.classes2Ini0 before the first
 * instance is made.
 */
public final class OfflineEngineSuccessCallback implements OnSuccessListener {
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
