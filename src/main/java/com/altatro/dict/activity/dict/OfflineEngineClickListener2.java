/*
 * Click listener tying an offline-engine listener to one OfflineEngineTask; onClick is native and
 * takes only the clicked View, so the engine entry is known only through the stored field.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OfflineEngineClickListener2 implements View.OnClickListener {
    public final OfflineTranslationEngineActivity.OfflineEngineListener activity;
    public final OfflineTranslationEngineActivity.OfflineEngineTask engineItem;

    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1151);
    }

    public OfflineEngineClickListener2(OfflineTranslationEngineActivity.OfflineEngineListener offlineEngineListener, OfflineTranslationEngineActivity.OfflineEngineTask offlineEngineTask) {
        this.activity = offlineEngineListener;
        this.engineItem = offlineEngineTask;
    }
}
