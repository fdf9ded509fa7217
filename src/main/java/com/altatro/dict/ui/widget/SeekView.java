/*
 * A vertical index strip of 26 labels. Touching or dragging picks the label under the finger,
 * highlights it and notifies the listener. onLetterChanged moves the highlight from outside
 * without notifying anyone. choose holds the highlighted index, or -1 for none, and is shared by
 * touch handling, drawing and the external setters. Rows split the height evenly, and onMeasure
 * sizes an AT_MOST width to fit the first label plus padding.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.utils.EuUtil;

import app.codec.Decryptor;

public class SeekView extends View {
    public static String[] indexLetters = {
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{}),
            Decryptor.decrypt(new byte[]{}, new byte[]{})};
    /**
     * May be null, in which case touches still move the highlight but nobody is told.
     */
    OnLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into indexLetters of the highlighted row, or -1 when none is highlighted.
     */
    int choose = -1;
    Paint paint = new Paint();

    public interface OnLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SeekView(Context context) {
        super(context);
    }

    public SeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the highlight, requests a redraw, then passes the label to the listener. Callers must
     * range-check i first.
     */
    private void onLetterChangedInternal(int i) {
        choose = i;
        invalidate();
        String s = indexLetters[choose];
        onTouchingLetterChanged(s);
    }

    private void onTouchingLetterChanged(String str) {
        if (onTouchingLetterChangedListener != null) {
            onTouchingLetterChangedListener.onTouchingLetterChanged(str);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = choose;
        // Maps the touch height to a row. For example, with height 520 and 26 rows, y 130 gives
        // floor(130 / 520 × 26) = floor(6.5) = 6. A touch above or below the view gives an index
        // outside 0 to 25.
        int c = (int) Math.floor((double) ((y / ((float) getHeight())) * ((float) indexLetters.length)));
        switch (action) {
            case 0:
                // Only a change to a valid row fires. A repeated row or an out-of-range touch does
                // nothing. When the test fails, DOWN falls through to the break below and MOVE
                // falls into default.
                if (!(oldChoose == c || c < 0 || c >= indexLetters.length)) {
                    onLetterChangedInternal(c);
                    break;
                }
            case 1:
            case 3:
                break;
            case 2:
                if (!(oldChoose == c || c < 0 || c >= indexLetters.length)) {
                    onLetterChangedInternal(c);
                    break;
                }
            default:
                break;
        }
        // Always consumes the event and never calls super, so onTouchEvent and click handling do
        // not see these touches. Up and cancel leave the highlight in place.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        int height = getHeight();
        int width = getWidth();
        // Integer row height, so leftover pixels remain empty at the bottom. Each label's baseline
        // sits on its row's bottom edge and is centred horizontally by its measured width.
        int singleHeight = height / indexLetters.length;
        for (int i = 0; i < indexLetters.length; i++) {
            // -1 is opaque white. The style is rebuilt on every pass because the reset at the end
            // clears the selected row's larger size, colour and bold.
            this.paint.setColor(-1);
            this.paint.setTypeface(Typeface.DEFAULT_BOLD);
            this.paint.setAntiAlias(true);
            this.paint.setTextSize((float) EuUtil.dip2px(getContext(), 12.0d));
            // The highlighted row is drawn at 14 dp instead of 12 dp, in a different colour and
            // fake-bold.
            if (i == this.choose) {
                this.paint.setTextSize((float) EuUtil.dip2px(getContext(), 14.0d));
                this.paint.setColor(Color.parseColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                this.paint.setFakeBoldText(true);
            }
            canvas.drawText(indexLetters[i], ((float) (width / 2)) -(this.paint.measureText(indexLetters[i]) / 2.0f), (float) ((singleHeight * i) + singleHeight), this.paint);
            this.paint.reset();
        }
    }

    public void onLetterChanged(String txt) {
        // Needs a non-empty string, since substring(0, 1) throws on an empty one. Only the
        // upper-cased first character is matched.
        String c = txt.substring(0, 1).toUpperCase();
        // Skips the search and redraw when the first character already matches the highlighted
        // row.
        if (this.choose >= 0 && c.equals(indexLetters[this.choose])) {
            return;
        }
        // A character with no matching label leaves choose unchanged. The listener is not called
        // from here.
        for (int i = 0; i < indexLetters.length; i++) {
            if (c.equals(indexLetters[i])) {
                this.choose = i;
                invalidate();
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. Under an upper
        // bound, the width becomes exactly the first label's width at 12 dp plus 10 times the
        // density truncated to an int; for example, density 2.75 adds 20 px.
        if (MeasureSpec.getMode(widthMeasureSpec) == Integer.MIN_VALUE) {
            this.paint.setTextSize((float) EuUtil.dip2px(getContext(), 12.0d));
            width = MeasureSpec.makeMeasureSpec(((int) this.paint.measureText(indexLetters[0])) + (((int) getContext().getResources().getDisplayMetrics().density) * 10), 1073741824);
        }
        super.onMeasure(width, heightMeasureSpec);
    }

    /**
     * Clears the highlight and redraws without notifying the listener.
     */
    public void reset() {
        this.choose = -1;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onTouchingLetterChangedListener = onLetterChangedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
