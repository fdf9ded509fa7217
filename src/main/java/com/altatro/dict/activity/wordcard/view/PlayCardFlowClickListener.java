/*
 * Handles a click on a card in the play-card-flow settings list; the Java side only stores the
 * adapter and view holder given at construction, and onClick is declared native with no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PlayCardFlowClickListener implements View.OnClickListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(1356);
    }

    public PlayCardFlowClickListener(PlayCardFlowSettingActivity.CardAdapter parent, PlayCardFlowSettingActivity.CardViewHolder target) {
        this.parent = parent;
        this.target = target;
    }

    public final PlayCardFlowSettingActivity.CardAdapter parent;

    public final PlayCardFlowSettingActivity.CardViewHolder target;

    @Override
    public final native void onClick(View view);
}
