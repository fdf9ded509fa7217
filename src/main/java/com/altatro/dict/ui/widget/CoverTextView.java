/*
 * Text view that draws a rounded background with a vertical gradient from startColor at the top to
 * endColor at the bottom. It adds a 1dp white rectangular outline inset 6dp from each edge, under
 * the normal text. Colors come from the spinnerAttrs styleable when attributes are given,
 * otherwise from the decoded field defaults. The background rectangle, gradient and border
 * rectangle are built on the first draw and reused after that.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altatro.dict.R;

import app.callback.StringDecoder;

import app.annotation.MaybeNull;

@SuppressLint("AppCompatCustomView")
public class CoverTextView extends TextView {
    public CoverTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CoverTextView(Context context, @MaybeNull AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoverTextView(Context context, @MaybeNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    Paint bgPaint;
    Paint borderPaint;
    RectF bgRect;
    /**
     * Field defaults run before init, so with attributes present init replaces both colors,
     * falling back to white for any attribute that is missing.
     */
    int startColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    int endColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Set to 6dp on the first draw; 0 means not yet computed.
     */
    int dp10 = 0;
    Rect borderRect;

    /**
     * Rounds to the nearest pixel: 1dp at density 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.spinnerAttrs);
            startColor = typedArray.getColor(R.styleable.spinnerAttrs_startColor, Color.WHITE);
            endColor = typedArray.getColor(R.styleable.spinnerAttrs_endColor, Color.WHITE);
            typedArray.recycle();
        }
        bgPaint = new Paint();
        bgPaint.setColor(startColor);
        bgPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dip2px(context, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The geometry is cached from the measured size at the first draw, so later size changes
        // keep the old background and border.
        if (dp10 == 0) dp10 = dip2px(getContext(), 6);
        if (bgRect == null) {
            bgRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            bgPaint.setShader(new LinearGradient(0, 0, 0, bgRect.bottom, startColor, endColor, Shader.TileMode.MIRROR));
        }
        // The corner radius is dp10 / 2 in integer math, e.g. 6dp at density 2.75 is 17px, giving
        // an 8px radius.
        canvas.drawRoundRect(bgRect, dp10 / 2, dp10 / 2, bgPaint);
        if (borderRect == null) {
            borderRect = new Rect(dp10, dp10, getMeasuredWidth() - dp10, getMeasuredHeight() - dp10);
        }
        canvas.drawRect(borderRect, borderPaint);
        // Drawn last so the text paints over the background and the border.
        super.onDraw(canvas);
    }
}
