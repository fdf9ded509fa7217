/*
 * Clips a view to a rectangle with rounded corners of a fixed radius, sized to the view's width
 * and height each time the outline is requested.
 */
package com.altatro.dict.ui.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class AIAnalyseChatView$new extends ViewOutlineProvider {
    // $FF: synthetic field
    final float $radius;

    AIAnalyseChatView$new(float radius) {
        this.$radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.$radius);
    }
}
