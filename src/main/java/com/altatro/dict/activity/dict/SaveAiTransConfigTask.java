/*
 * Runnable that pairs a TranslateEngineConfigHandler with an AiTransConfig at construction, so a
 * save of that config can be run later by whatever calls run().
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransConfig;

public final class SaveAiTransConfigTask implements Runnable {
    public final TranslateEngineConfigHandler handler;
    public final AiTransConfig config;

    static {
        NativeUtil.classes2Ini0(331);
    }

    public SaveAiTransConfigTask(TranslateEngineConfigHandler handler, AiTransConfig config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public final native void run();
}
