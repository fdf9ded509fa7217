/*
 * Click listener for the online translation engine list. It keeps an EngineOnlineAdapterListener
 * and an EngineSelectListener given at construction, and the native onClick receives the clicked
 * view with both of them at hand.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TranslateEngineClickListener implements View.OnClickListener {
    public final TranslateEngineOnlineActivity.EngineOnlineAdapterListener adapterListener;
    public final TranslateEngineOnlineActivity.EngineSelectListener selectListener;

    static {
        NativeUtil.classes2Ini0(469);
    }

    public TranslateEngineClickListener(TranslateEngineOnlineActivity.EngineOnlineAdapterListener adapterListener, TranslateEngineOnlineActivity.EngineSelectListener selectListener) {
        this.adapterListener = adapterListener;
        this.selectListener = selectListener;
    }

    @Override
    public final native void onClick(View view);
}
