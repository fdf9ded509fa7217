package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.task.OnSuccessListener2;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

public final class OfflineTranslationSuccessListener implements OnSuccessListener2 {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1534);
    }

    public OfflineTranslationSuccessListener(
            final OfflineTranslationEngineActivity offlineTranslationEngineActivity) {
        this.activity = offlineTranslationEngineActivity;
    }

    @Override
    public final native void onSuccess(final Object p0);
}
