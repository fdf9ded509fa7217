/*
 * A SwitchCompat that paints its own title and optional subtitle as two stacked lines over
 * whatever super.onDraw draws. The constructor reads the text attributes and derives each line's
 * height from font metrics. onMeasure grows the height to fit both lines plus padding,
 * onSizeChanged places the two lines as bands centred vertically in the view, and onDraw centres
 * each line's baseline inside its band.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.speech3.ActivityUtil;

public class MultiTextSwitchCompat extends SwitchCompat {
    private final RectF titleBounds = new RectF();
    private final RectF subTitleBounds = new RectF();
    private String title;
    private int titleColor;
    private int titleSize;
    private boolean titleBold;
    private String subTitle;
    private int subTitleColor;
    private int subTitleSize;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int titleHeight, subTitleHeight;

    public MultiTextSwitchCompat(Context context, AttributeSet attrs) {
        // The multiTextSwitchStyle theme attribute supplies defaults for any attribute the layout
        // omits.
        this(context, attrs, R.attr.multiTextSwitchStyle);
    }

    public MultiTextSwitchCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setStyle(Paint.Style.FILL);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiTextSwitchCompat, defStyle, 0);
        title = a.getString(R.styleable.MultiTextSwitchCompat_title);
        titleColor = a.getColor(R.styleable.MultiTextSwitchCompat_titleColor, 0);
        titleSize = (int) a.getDimension(R.styleable.MultiTextSwitchCompat_titleSize, 0);
        titleBold = a.getBoolean(R.styleable.MultiTextSwitchCompat_titleBold, false);
        subTitle = a.getString(R.styleable.MultiTextSwitchCompat_subTitle);
        subTitleColor = a.getColor(R.styleable.MultiTextSwitchCompat_subTitleColor, 0);
        subTitleSize = (int) a.getDimension(R.styleable.MultiTextSwitchCompat_subTitleSize, 0);
        // Above a 1.2 font scale, the subtitle size from XML is replaced by 12sp as converted by
        // EuUtil.sp2px.
        if (context.getResources().getConfiguration().fontScale > 1.2) {
            subTitleSize = (int) EuUtil.sp2px(context, 12);
        }
        a.recycle();

        // Line height is font bottom minus top, truncated to int, measured once at each size with
        // the paint's current typeface.
        textPaint.setTextSize(titleSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        titleHeight = (int) (fontMetrics.bottom - fontMetrics.top);

        textPaint.setTextSize(subTitleSize);
        fontMetrics = textPaint.getFontMetrics();
        subTitleHeight = (int) (fontMetrics.bottom - fontMetrics.top);
    }

    public boolean hasSubTitle() {
        return !(subTitle == null || subTitle.isEmpty());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(titleSize);
        textPaint.setColor(titleColor);
        if (titleBold) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The baseline is (bandTop + bandBottom - fontTop - fontBottom) / 2, which centres the
        // glyph box in the band. For a band from 0 to 40 with top -30 and bottom 8, this gives (40
        // + 30 - 8) / 2 = 31, so the text spans 1 to 39.
        int baseLineTitle = (int) ((titleBounds.top + titleBounds.bottom - fontMetrics.top - fontMetrics.bottom) / 2);
        // In RTL locales the canvas shifts right by the view width minus the wider of the two
        // texts, both measured at title size. The shift is never negative, and it also applies to
        // the subtitle because the canvas is not restored.
        if (ActivityUtil.isRtlLocale()) {
            float tw = Math.max(textPaint.measureText(title), hasSubTitle() ? textPaint.measureText(subTitle) : 0);
            canvas.translate(Math.max(0, getWidth() - tw), 0);
        }
        canvas.drawText(title, getPaddingLeft(), baseLineTitle, textPaint);

        if (!hasSubTitle()) {
            return;
        }
        // Resets the bold typeface so the subtitle is always drawn in the default face; the bold
        // face is applied again at the start of every draw.
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(subTitleSize);
        textPaint.setColor(subTitleColor);
        fontMetrics = textPaint.getFontMetrics();
        int baseLine = (int) ((subTitleBounds.top + subTitleBounds.bottom - fontMetrics.top - fontMetrics.bottom) / 2);
        canvas.drawText(subTitle, getPaddingLeft(), baseLine, textPaint);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // With no subtitle, only the title height counts toward the minimum height and the band
        // layout.
        if (!hasSubTitle()) {
            subTitleHeight = 0;
        }
        int minHeight = titleHeight + subTitleHeight + getPaddingTop() + getPaddingBottom();
        // The measured height is only ever raised to fit the text, never reduced.
        if (getMeasuredHeight() < minHeight) {
            setMeasuredDimension(getMeasuredWidth(), minHeight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The title band runs from 0 to titleHeight with the subtitle band directly below, and
        // both shift by half the free space. A height of 100 with line heights 40 and 30 gives an
        // offset of 15, so the bands run from 15 to 55 and from 55 to 85.
        titleBounds.set(0, 0, getMeasuredWidth(), titleHeight);
        subTitleBounds.set(0, titleBounds.bottom, getMeasuredWidth(), titleBounds.bottom + subTitleHeight);
        int offset = getMeasuredHeight() / 2 - (titleHeight + subTitleHeight) / 2;
        titleBounds.offset(0, offset);
        subTitleBounds.offset(0, offset);
    }

    public void setSubTitle(String text) {
        subTitle = text;
        invalidate();
    }

    /**
     * Neither redraws nor re-measures; the new title shows on the next draw.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
