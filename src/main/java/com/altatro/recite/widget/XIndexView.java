/*
 * Draws a vertical strip of characters, one per row and centered, and reports which row a finger
 * touches. onMeasure derives the row height from the paint's font metrics and the width from the
 * width of "X". onDraw steps a rectangle down one row at a time, and onTouchEvent maps the touch's
 * y to a row index. onDraw depends on fontMetrics and itemHeight, which only onMeasure sets.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.utils.UiUtils;

public class XIndexView extends View {
    private Paint paint;
    private int textColor;
    private int textSize;
    private int textPadding;
    private int itemHeight;
    /**
     * -1 means no row. It keeps a drag within one row from firing the listener again.
     */
    private int selectedIndex = -1;
    private OnIndexTouchListener listener;
    private boolean bold;
    private Character[] datas;
    private RectF drawRect;
    /**
     * Assigned in onMeasure and read by onDraw.
     */
    private Paint.FontMetrics fontMetrics;

    public XIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaint();
        datas = new Character[]{};
        drawRect = new RectF();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeWidth(UiUtils.dpToPx(getContext(), 2.0));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(bold);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.XIndexView);
        // The defaults are 12sp for the text size and 3dp for the padding, both converted to
        // pixels here.
        textSize = a.getDimensionPixelSize(R.styleable.XIndexView_textSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        textColor = a.getColor(R.styleable.XIndexView_textColor, Color.BLUE);
        bold = a.getBoolean(R.styleable.XIndexView_textBold, true);
        textPadding = a.getDimensionPixelSize(R.styleable.XIndexView_textPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRect.set(0, 0, getMeasuredWidth(), itemHeight);
        for (Character data : datas) {
            // Centers the text vertically in the row. Example: top -20, bottom 5, row 0..25 gives
            // (25 + 0 - 5 + 20) / 2 = 20.
            float base = (drawRect.bottom + drawRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            canvas.drawText(data.toString(), drawRect.width() / 2, base, paint);
            drawRect.top = drawRect.bottom;
            drawRect.bottom = drawRect.top + itemHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fontMetrics = paint.getFontMetrics();
        // The width is twice the width of "X" plus padding on each side, and the incoming measure
        // specs are not consulted. Example: "X" is 10 px wide and the padding is 6, giving 32.
        int mWidth = (int) (paint.measureText("X") * 2) + 2 * textPadding;
        itemHeight = (int) (fontMetrics.bottom- fontMetrics.top);
        // With an empty array the height is 0.
        int mHeight = itemHeight * datas.length;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get the default View handling.
        if (listener == null) return super.onTouchEvent(event);
        // Up, cancel or any other action clears the selection, so the next touch reports even the
        // same row again.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN
                && event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            selectedIndex = -1;
            return true;
        }
        // Example: itemHeight 30 and y = 95 give row 3. The int cast truncates toward zero, so y
        // between -30 and 0 maps to row 0.
        int index = (int) (event.getY()/itemHeight);
        if (index < 0 || index == selectedIndex || index >= datas.length) return true;
        listener.onIndexTouched(index);
        selectedIndex = index;
        return true;
    }

    /**
     * textPadding takes effect at the next measure. textSize, textColor and bold are read only by
     * initPaint, which runs in the constructor.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    public void setBlod(boolean blod) {
        bold = blod;
    }

    public void setOnIndexTouchListener(OnIndexTouchListener listener) {
        this.listener = listener;
    }

    public void setDatas(Character[] datas) {
        this.datas = datas;
        // requestLayout is needed because the height depends on the number of characters;
        // invalidate redraws them.
        requestLayout();
        invalidate();
    }

    public interface OnIndexTouchListener {
        void onIndexTouched(int index);
    }
}
