/*
 * Touch counterpart of the card click listener for the same settings list: it stores the adapter
 * and view holder it was built with, and onTouch is native, so whether an event is consumed is
 * decided outside Java.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class PlayCardFlowTouchListener implements View.OnTouchListener {

    static {
        // Loads the native implementation of this class.
        NativeUtil.classes2Ini0(437);
    }

    public PlayCardFlowTouchListener(PlayCardFlowSettingActivity.CardAdapter parent, PlayCardFlowSettingActivity.CardViewHolder target) {
        this.parent = parent;
        this.target = target;
    }

    public final PlayCardFlowSettingActivity.CardAdapter parent;

    public final PlayCardFlowSettingActivity.CardViewHolder target;

    @Override
    public final native boolean onTouch(View view, MotionEvent motionEvent);
}
