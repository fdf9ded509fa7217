package com.altatro.recite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a card's memory level as a row of bars: levels 1 to 4 fill that many bars, 4 and up (99 marks a mastered
 * card) fill them all.
 */
public class ReciteLevelView extends View {
    private static final int BARS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentLevel;

    public ReciteLevelView(Context context) {
        super(context);
    }

    public ReciteLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReciteLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentLevel(int level) {
        currentLevel = level;
        invalidate();
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    /** How many bars the level fills. */
    public int getFilledBars() {
        // Clamps to 0..BARS: level 99 fills 4 bars, and 0 or a negative level fills none.
        return Math.max(0, Math.min(BARS, currentLevel));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gap scales with the view's height. At 100x8 px the gap is 2 and each bar is (100 -
        // 6) / 4 = 23.5 px wide.
        float gap = getHeight() / 4f;
        float width = (getWidth() - gap * (BARS - 1)) / BARS;
        for (int i = 0; i < BARS; i++) {
            paint.setColor(i < getFilledBars() ? Color.rgb(0x2E, 0x9E, 0x5B) : Color.rgb(0xD0, 0xD0, 0xD0));
            // Bar i starts after i bars and i gaps, so the last bar ends exactly at the view's
            // width.
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }
}
