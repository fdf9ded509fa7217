/*
 * The bubble is drawn in onDraw as one path: an arrow triangle plus a rounded box inset from the
 * arrow's side. Padding on that same side keeps the children out of the arrow's strip. Changing
 * the direction updates both the padding and the drawing; the colour, radius and position setters
 * only trigger a redraw.
 */
package com.altatro.dict.ui.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a speech bubble: a rounded box in the bubble colour with an arrow on one side. The children are
 * padded clear of the arrow; the arrow's position is measured from the box's start along its side (centred when
 * unset).
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float arrowWidth;
    /**
     * arrowWidth is the arrow's base along the side; arrowHeight is how far it sticks out. Both
     * are 8dp.
     */
    private final float arrowHeight;
    private float cornersRadius;
    /**
     * A negative value means centred.
     */
    private float arrowPosition = -1;
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        cornersRadius = 4 * density;
        paint.setColor(Color.BLACK);
        // FrameLayout skips onDraw unless this is cleared, and then no bubble would be drawn.
        setWillNotDraw(false);
        updatePadding();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCornersRadius(float radius) {
        cornersRadius = radius;
        invalidate();
    }

    public void setArrowDirection(ArrowDirection direction) {
        arrowDirection = direction;
        updatePadding();
        invalidate();
    }

    public void setArrowPosition(float position) {
        arrowPosition = position;
        invalidate();
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    private void updatePadding() {
        // Sets all four paddings, so padding set elsewhere is overwritten whenever the direction
        // changes.
        int arrow = (int) arrowHeight;
        switch (arrowDirection) {
            case LEFT_CENTER:
                setPadding(arrow, 0, 0, 0);
                break;
            case RIGHT_CENTER:
                setPadding(0, 0, arrow, 0);
                break;
            default:
                setPadding(0, 0, 0, arrow);
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        path.reset();
        switch (arrowDirection) {
            case LEFT_CENTER: {
                box.set(arrowHeight, 0, width, height);
                // For side arrows the position is the tip's y; for example, with height 100 the
                // tip is at 50 and the 8-pixel base runs from 46 to 54.
                float middle = arrowPosition >= 0 ? arrowPosition : height / 2;
                path.moveTo(0, middle);
                path.lineTo(arrowHeight, middle - arrowWidth / 2);
                path.lineTo(arrowHeight, middle + arrowWidth / 2);
                break;
            }
            case RIGHT_CENTER: {
                box.set(0, 0, width - arrowHeight, height);
                float middle = arrowPosition >= 0 ? arrowPosition : height / 2;
                path.moveTo(width, middle);
                path.lineTo(width - arrowHeight, middle - arrowWidth / 2);
                path.lineTo(width - arrowHeight, middle + arrowWidth / 2);
                break;
            }
            default: {
                box.set(0, 0, width, height - arrowHeight);
                // For the bottom arrow the position is the x of the base's left corner, not the
                // tip; for example, with width 200 and arrowWidth 16, start is 92 and the tip is
                // at 100.
                float start = arrowPosition >= 0 ? arrowPosition : (width - arrowWidth) / 2;
                path.moveTo(start, height - arrowHeight);
                path.lineTo(start + arrowWidth / 2, height);
                path.lineTo(start + arrowWidth, height - arrowHeight);
                break;
            }
        }
        path.close();
        // The triangle and the rounded box share one path and are filled together, so the arrow
        // joins the box seamlessly.
        path.addRoundRect(box, cornersRadius, cornersRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The bubble is drawn before super.onDraw, so any background drawing and the children
        // appear on top of it.
        super.onDraw(canvas);
    }
}
