/*
 * A horizontal LinearLayout whose playAnim pops in a stamp image that the caller supplies; a null
 * image is ignored.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 学习完成页的本周打卡条；学习完成动画结束时播放打卡印章动画
 */
public final class CheckInWeekView extends LinearLayout {

    public CheckInWeekView(Context context) {
        this(context, null);
    }

    public CheckInWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows the check-in stamp and pops it in over this bar. */
    public final void playAnim(ImageView anim) {
        if (anim == null) {
            return;
        }
        anim.setVisibility(View.VISIBLE);
        // Starts fully transparent at twice its size, so the 400 ms animation settles it at full
        // opacity and normal scale.
        anim.setAlpha(0f);
        anim.setScaleX(2f);
        anim.setScaleY(2f);
        anim.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400L).start();
    }
}
