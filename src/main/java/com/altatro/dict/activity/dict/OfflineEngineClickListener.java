/*
 * Click listener for one offline engine row. Each instance pairs the OfflineEngineListener with
 * the OfflineEngineTask it was built for, so a click always refers to that same task.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class OfflineEngineClickListener implements View.OnClickListener {
    public final OfflineTranslationEngineActivity.OfflineEngineListener listener;
    public final OfflineTranslationEngineActivity.OfflineEngineTask item;

    static {
        NativeUtil.classes2Ini0(109);
    }

    public OfflineEngineClickListener(OfflineTranslationEngineActivity.OfflineEngineListener listener, OfflineTranslationEngineActivity.OfflineEngineTask item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final native void onClick(View view);
}
