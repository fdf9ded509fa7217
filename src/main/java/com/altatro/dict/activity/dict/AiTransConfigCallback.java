/*
 * Receives the outcome of loading an AiTransConfig for a TranslationEngineActivity. Both the
 * success and the failure handler are native methods, and the class keeps the activity they act
 * on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

import app.callback.ResultCallback;

class AiTransConfigCallback implements ResultCallback<AiTransConfig> {
    final TranslationEngineActivity activity;

    AiTransConfigCallback(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(AiTransConfig result);

    @Override
    public native void onFailure(int code, Exception e);

    static {
        NativeUtil.classes2Ini0(611);
    }
}
