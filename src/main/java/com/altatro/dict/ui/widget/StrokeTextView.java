/*
 * Draws the text twice each frame. First it strokes the text layout with the view's own paint,
 * switched to a black outline, then it restores the paint and lets TextView draw the filled text
 * over it. The outline therefore sits underneath the fill.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/** The desk lyrics' line (DeskLrcView): its text drawn with a dark outline, so that it reads over any screen. */
public class StrokeTextView extends TextView {
    /**
     * In pixels, not scaled by density.
     */
    private static final float STROKE_WIDTH = 4f;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeText(String text) {
        setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // The layout is null before the first measure; then only the normal draw runs.
        if (layout != null) {
            TextPaint paint = getPaint();
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(STROKE_WIDTH);
            paint.setColor(Color.BLACK);
            canvas.save();
            // Moves to the padded text origin so that the outline lines up with the text TextView
            // draws there.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            // The shared paint must be put back before super.onDraw, or the fill would be drawn as
            // a black outline.
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
