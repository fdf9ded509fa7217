/*
 * Failure listener tied to one OfflineTranslationEngineActivity and one engine task. The exception
 * from a failed operation reaches the native onFailure, which has both stored.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.task.OnFailureListener;

public final class OfflineEngineFailureCallback implements OnFailureListener {
    public final OfflineTranslationEngineActivity activity;
    public final OfflineTranslationEngineActivity.OfflineEngineTask item;

    static {
        NativeUtil.classes2Ini0(439);
    }

    public OfflineEngineFailureCallback(OfflineTranslationEngineActivity activity, OfflineTranslationEngineActivity.OfflineEngineTask task) {
        this.activity = activity;
        // The parameter name differs from the field: task is stored as item.
        item = task;
    }

    @Override
    public final native void onFailure(Exception e);
}
