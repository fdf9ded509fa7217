/*
 * A text view that can draw a straight line through the middle of each rendered text line or along
 * its descent line, using linePaint. The drawing lives in onDraw, on top of the normal text.
 * lineStyle picks the style (0 none, 1 middle, 2 bottom), and the Companion getters expose these
 * values. setLineMode also redraws the view; setLineStyle only stores the value.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.altatro.utils.EuUtil;

import annotation.NonNull;

import runtime.DefaultConstructorMarker;

public final class GrammarWithLineTextView extends AppCompatTextView {
    private static final int LINE_STYLE_BOTTOM = 2;
    private static final int LINE_STYLE_MIDDLE = 1;
    private static final int LINE_STYLE_NONE = 0;

    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    private final Paint linePaint;
    private int lineStyle;

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getLINE_STYLE_BOTTOM() {
            return GrammarWithLineTextView.LINE_STYLE_BOTTOM;
        }

        public final int getLINE_STYLE_MIDDLE() {
            return GrammarWithLineTextView.LINE_STYLE_MIDDLE;
        }

        public final int getLINE_STYLE_NONE() {
            return GrammarWithLineTextView.LINE_STYLE_NONE;
        }

        private Companion() {
        }
    }

    public GrammarWithLineTextView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        this.lineStyle = LINE_STYLE_NONE;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the stroke is 1dp wide.
        this.linePaint = new Paint(1);
        getLinePaint().setColor(-65536);
        getLinePaint().setStrokeWidth(EuUtil.dp2px(1.0d));
        getLinePaint().setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @NonNull
    public final Paint getLinePaint() {
        return this.linePaint;
    }

    public final int getLineStyle() {
        return this.lineStyle;
    }

    @Override // android.view.View
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.lineStyle != LINE_STYLE_NONE) {
            int lineCount = getLineCount();
            for (int i = 0; i < lineCount; i++) {
                // getLineBounds returns the baseline y of line i, which is used as the origin for
                // the line's y.
                int lineBounds = getLineBounds(i, null);
                Paint paint = getPaint();
                CharSequence text = getText();
                // The line runs from x 0 to the measured width of that line's characters, so it
                // spans only the text, not the whole view.
                float measureText = paint.measureText(text.subSequence(getLayout().getLineStart(i),
                        getLayout().getLineEnd(i)).toString());
                // the middle style crosses the text, any other style draws the line under it
                float y = lineBounds + (this.lineStyle == LINE_STYLE_MIDDLE
                        ? (getPaint().getFontMetrics().descent + getPaint().getFontMetrics().ascent) / 2
                        : getPaint().getFontMetrics().descent);
                canvas.drawLine(0.0f, y, measureText, y, this.linePaint);
            }
        }
    }

    /**
     * Redraws at once; use this when the view is already showing.
     */
    public final void setLineMode(int lineStyle) {
        this.lineStyle = lineStyle;
        invalidate();
    }

    /**
     * Stores the style without invalidating, so the view changes only on its next draw.
     */
    public final void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }
}
