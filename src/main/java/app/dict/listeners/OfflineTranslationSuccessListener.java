/*
 * Success side of an offline translation engine task. The native onSuccess receives the result
 * object and can reach the captured activity; OfflineTranslationFailureListener handles the
 * Exception path.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.task.OnSuccessListener;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

public final class OfflineTranslationSuccessListener implements OnSuccessListener {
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
