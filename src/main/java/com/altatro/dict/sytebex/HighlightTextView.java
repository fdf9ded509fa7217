/*
 * Draws a rounded highlight behind a range of character offsets, keeps the start of that range
 * scrolled into view, and limits the measured height to a set number of lines. setHighlightRange
 * stores the range, scrolls to its first offset and requests a redraw. onDraw paints one rectangle
 * per covered line before the text itself, and any text change clears the range and scrolls back
 * to the top.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import annotation.NonNull;
import annotation.Nullable;

import kotlin.jvm.JvmOverloads;

import internal.DefaultConstructorMarker;

public final class HighlightTextView extends AppCompatTextView {
    @NonNull
    private final Paint highlightPaint;
    private final float cornerRadius;
    private final float horizontalPadding;
    /**
     * The line cap that onMeasure applies, five by default.
     */
    private int maxVisibleLines;
    /**
     * A value of -1 in both fields means no range; onDraw only paints when 0 <= start < end <=
     * text length.
     */
    private int selectionStart;
    private int selectionEnd;

    @JvmOverloads
    public HighlightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.selectionStart = -1;
        this.selectionEnd = -1;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        paint.setColor(1090519039);
        this.highlightPaint = paint;
        // The radius and padding are in pixels scaled from density, so at density 2 the radius is
        // 8 px and the padding 4 px.
        this.cornerRadius = 4 * getResources().getDisplayMetrics().density;
        this.horizontalPadding = 2 * getResources().getDisplayMetrics().density;
        this.maxVisibleLines = 5;
    }

    // Bit 2 and bit 4 of the mask mark omitted attrs and defStyleAttr
    public HighlightTextView(Context context, AttributeSet attributeSet, int i10, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i11 & 2) != 0 ? null : attributeSet, (i11 & 4) != 0 ? 0 : i10);
    }

    /**
     * Takes a character offset, not a line number, and scrolls only as far as needed to fit that
     * offset's line in the content area.
     */
    private final void scrollToLine(final int i10) {
        if (i10 < 0) {
            return;
        }
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        // Not laid out yet; retry once the view has a height
        if (getHeight() == 0) {
            // Layout exists but the view has no height yet, so the check runs again later from the
            // message queue.
            post(new Runnable() {
                @Override
                public final void run() {
                    HighlightTextView.scrollToLineOnPost$lambda$1(HighlightTextView.this, i10);
                }
            });
            return;
        }
        int lineForOffset = layout.getLineForOffset(i10);
        int lineTop = layout.getLineTop(lineForOffset);
        int lineBottom = layout.getLineBottom(lineForOffset);
        // Visible content height, without the compound padding at top and bottom.
        int height = (getHeight() - getCompoundPaddingTop()) - getCompoundPaddingBottom();
        if (lineTop < getScrollY()) {
            scrollTo(0, lineTop);
        } else if (lineBottom - getScrollY() > height) {
            scrollTo(0, lineBottom - height);
        }
    }

    private static final void scrollToLineOnPost$lambda$1(HighlightTextView this$0, int i10) {
        this$0.scrollToLine(i10);
    }

    public final void clearSelection() {
        // Does nothing when no range is set, so no redraw is requested.
        if (!(this.selectionStart >= 0)) {
            return;
        }
        this.selectionStart = -1;
        this.selectionEnd = -1;
        invalidate();
    }

    public final int getMaxVisibleLines() {
        return this.maxVisibleLines;
    }

    public final void setHighlightRange(int i10, int i11) {
        // An unchanged range triggers neither a scroll nor a redraw.
        if (i10 == this.selectionStart && i11 == this.selectionEnd) {
            return;
        }
        this.selectionStart = i10;
        this.selectionEnd = i11;
        scrollToLine(i10);
        invalidate();
    }

    /**
     * No new layout is requested here, so the cap applies from the next measure pass.
     */
    public final void setMaxVisibleLines(int i10) {
        this.maxVisibleLines = i10;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        Layout layout = getLayout();
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        if (layout != null) {
            int i10 = this.selectionEnd;
            int i11 = this.selectionStart;
            if (i11 >= 0 && i11 < i10 && i10 <= length) {
                int lineForOffset = layout.getLineForOffset(i11);
                int lineForOffset2 = layout.getLineForOffset(this.selectionEnd);
                if (lineForOffset <= lineForOffset2) {
                    int i12 = lineForOffset;
                    while (true) {
                        // The first line starts at selectionStart and the last ends at
                        // selectionEnd, while lines between span from their own start to end.
                        int lineStart = i12 == lineForOffset ? this.selectionStart : layout.getLineStart(i12);
                        int lineEnd = i12 == lineForOffset2 ? this.selectionEnd : layout.getLineEnd(i12);
                        // Layout x positions are shifted by the left padding into view
                        // coordinates, then widened by horizontalPadding on each side.
                        float primaryHorizontal = (layout.getPrimaryHorizontal(lineStart) + getTotalPaddingLeft()) - this.horizontalPadding;
                        float primaryHorizontal2 = (layout.getPrimaryHorizontal(lineEnd) + getTotalPaddingLeft()) + this.horizontalPadding;
                        float totalPaddingTop = layout.getLineTop(i12) + getTotalPaddingTop();
                        float totalPaddingTop2 = layout.getLineBottom(i12) + getTotalPaddingTop();
                        RectF rectF = new RectF(primaryHorizontal, totalPaddingTop, primaryHorizontal2, totalPaddingTop2);
                        float f10 = this.cornerRadius;
                        canvas.drawRoundRect(rectF, f10, f10, this.highlightPaint);
                        if (i12 == lineForOffset2) {
                            break;
                        } else {
                            i12++;
                        }
                    }
                }
            }
        }
        // Runs after the highlight so the text is painted on top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int i10, int i11) {
        super.onMeasure(i10, i11);
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > this.maxVisibleLines) {
            // The top of line index maxVisibleLines is the bottom of the last allowed line; five
            // lines of 20 px give 100 plus padding.
            int lineTop = layout.getLineTop(this.maxVisibleLines) + getCompoundPaddingTop() + getCompoundPaddingBottom();
            // Only ever shrinks the height the superclass measured.
            if (lineTop < getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), lineTop);
            }
        }
    }

    @Override
    protected void onTextChanged(@Nullable CharSequence charSequence, int i10, int i11, int i12) {
        super.onTextChanged(charSequence, i10, i11, i12);
        // Old offsets don't apply to new text, so the range is dropped and the scroll resets.
        this.selectionStart = -1;
        this.selectionEnd = -1;
        scrollTo(0, 0);
    }

    @JvmOverloads
    public HighlightTextView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, giving null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public HighlightTextView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and sets defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }
}
