/*
 * Success callback for an OfflineTranslationEngineActivity.OfflineEngineTask. The native onSuccess
 * gets an untyped result object along with the activity and task captured at construction, so any
 * typed use of the result needs a cast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.task.OnSuccessListener;

public final class OfflineTranslationCallback implements OnSuccessListener {
    @Override
    public final native void onSuccess(Object obj);

    public OfflineTranslationCallback(OfflineTranslationEngineActivity offlineTranslationEngineActivity, OfflineTranslationEngineActivity.OfflineEngineTask offlineEngineTask) {
        this.activity = offlineTranslationEngineActivity;
        this.task = offlineEngineTask;
    }

    static {
        NativeUtil.classes2Ini0(1363);
    }

    public final OfflineTranslationEngineActivity activity;
    public final OfflineTranslationEngineActivity.OfflineEngineTask task;
}
