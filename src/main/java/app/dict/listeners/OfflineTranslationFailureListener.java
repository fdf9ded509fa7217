/*
 * Failure side of an offline translation engine task. The native onFailure receives the task's
 * Exception and can reach the captured activity; OfflineTranslationSuccessListener handles the
 * matching success outcome.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.task.OnFailureListener;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

public final class OfflineTranslationFailureListener implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1438);
    }

    public OfflineTranslationFailureListener(
            final OfflineTranslationEngineActivity offlineTranslationEngineActivity) {
        this.activity = offlineTranslationEngineActivity;
    }

    @Override
    public final native void onFailure(final Exception p0);
}
