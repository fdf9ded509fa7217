/*
 * A click listener for one row of the flow-setting list. It keeps that row's CardAdapter and
 * CardViewHolder, so its native onClick has both at hand together with the clicked view.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ItemClickListener implements View.OnClickListener {
    public final PlayCardFlowSettingActivity.CardAdapter adapter;
    public final PlayCardFlowSettingActivity.CardViewHolder holder;

    static {
        NativeUtil.classes2Ini0(220);
    }

    public ItemClickListener(PlayCardFlowSettingActivity.CardAdapter adapter,
            PlayCardFlowSettingActivity.CardViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
