/*
 * A click listener that captures the engine adapter, the EngineItem to act on and its
 * BaseViewHolder at construction. The native onClick can then work on that exact engine row
 * without looking it up from the clicked view.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;

public final class EngineOnlineClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineAdapter adapter;
    public final TranslateEngineOnlineActivity.EngineItem item;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(7);
    }

    public EngineOnlineClickListener(TranslateEngineOnlineActivity.EngineAdapter engineAdapter, TranslateEngineOnlineActivity.EngineItem engineItem,
            BaseViewHolder baseViewHolder) {
        this.adapter = engineAdapter;
        this.item = engineItem;
        this.holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View view);
}
