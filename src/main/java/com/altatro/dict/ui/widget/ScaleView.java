/*
 * A horizontal slider over labels loaded from a string array resource. Touches map the x position
 * to the nearest label index and redraw; only a release or cancel reports the index to the
 * listener, and only when it differs from the last one reported. onDraw draws a grey track, a
 * coloured segment up to the selected position, a round knob, and the labels below. Both the item
 * width used by touch mapping and the selected label's width used to place the filled end are
 * stored by onDraw.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.R;
import com.altatro.utils.UiUtils;

import java.util.Arrays;

import annotation.Nullable2;

public class ScaleView extends View {

    private Paint bgPaint, frontPain, txtPain;

    private String[] values;

    public interface OnItemSelectedListener {
        void onItemSelected(int position, String value);
    }

    private OnItemSelectedListener onItemSelectedListener;

    private int selectIndex = 0;

    private int mStrokeWidth = 8;

    private int selectedColor;

    private final int radius = 15;

    private int itemWidth = 1;

    public ScaleView(Context context) {
        super(context);
        init(context);
    }

    public ScaleView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScaleView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void callPositionChange() {
        // cacheLastPosition starts at -1, so the first release always reports even index 0.
        if (cacheLastPosition != selectIndex) {
            cacheLastPosition = selectIndex;
            // The index is range-checked here because setSelectIndex accepts any value.
            if (onItemSelectedListener != null && values != null && selectIndex > -1
                    && selectIndex < values.length) {
                onItemSelectedListener.onItemSelected(selectIndex, values[selectIndex]);
            }
        }
    }

    private Rect rect = new Rect();

    private int cacheLastPosition = -1;

    private int lastTxtWidth = 0;

    private boolean isNight = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the move and up events coming after the down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                refreshUI(event);
                break;
            case MotionEvent.ACTION_DOWN:
                refreshUI(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callPositionChange();
                break;
        }
        return true;
    }

    private void refreshUI(MotionEvent event) {
        // itemWidth is set in onDraw and starts at 1, so a touch before the first draw gives an
        // index equal to the raw x, kept within the labels.
        int index = Math.round(event.getX() / itemWidth);
        // With itemWidth 100, x 160 gives round(1.6) = 2; the result is clamped to 0..length-1,
        // and x is not offset by the left padding.
        this.selectIndex = Math.max(0, Math.min(values.length - 1, index));
        invalidate();
    }

    private void init(Context context) {
        values = getResources().getStringArray(R.array.word_card_play_setting_speed_value);

        selectedColor = UiUtils.getThemeMainColor(context);

        bgPaint = new Paint();
        //背景颜色
        setupPaint(bgPaint, mStrokeWidth, Color.parseColor("#dddddd"), -1);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);

        frontPain = new Paint();
        setupPaint(frontPain, mStrokeWidth, selectedColor, -1);
        frontPain.setStrokeCap(Paint.Cap.ROUND);

        txtPain = new Paint();
        setupPaint(txtPain, -1, selectedColor,
                UiUtils.dpToPx(getContext(), 15));
    }

    private void setupPaint(Paint p, int width, int color, int txtSize) {
        if (p != null) {
            p.setAntiAlias(true);
            if (width > 0) {
                p.setStrokeWidth(width);
            }
            p.setColor(color);
            if (txtSize > 0) {
                p.setTextSize(txtSize);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight();

        // Integer division over length-1 gaps, so there must be at least two labels; with one
        // label this divides by zero.
        itemWidth = w / (values.length - 1);

        float drX = selectIndex * itemWidth;

        // Index 0 places the end of the filled segment at the left padding instead of at 0.
        if (drX == 0) {
            drX = getPaddingLeft();
        }

        // The track's y is a quarter of the height rounded up to even: h 100 gives 25, then 26.
        int pw = h / 4;
        pw = pw % 2 != 0 ? (pw + 1) : pw;
        int ftY = h * 3 / 4;

        //背景颜色
        canvas.drawLine(getPaddingLeft(), pw, w, pw, bgPaint);
        //前景颜色
        if (selectIndex != values.length - 1) {
            // Except at the last index, the filled end moves right by a quarter of the selected
            // label's width, taken from the previous draw.
            drX += lastTxtWidth / 4;
        }
        canvas.drawLine(getPaddingLeft(), pw, drX, pw, frontPain);

        //绘制移动的小圆圈
        float finalX = drX - 7;
        if (selectIndex == values.length - 1) {
            finalX = drX - 3;
        }
        // The knob is shifted left by 7 (3 at the last index), then kept between radius and w so
        // it stays inside the track.
        if ((finalX + radius) > w) {
            finalX = w;
        } else {
            finalX = Math.max(finalX, radius);
        }
        // dy is only used for its parity, which decides a one-pixel left shift of the knob.
        float dy = pw + 7;
        dy -= UiUtils.dpToPx(getContext(), 4) + 1;
        if (dy % 2 != 0) {
            finalX -= 1;
        }
        canvas.drawCircle(finalX,
                pw,
                radius, frontPain);

        //绘制文本
        int tmpw = w / (values.length - 1);
        int sl = getPaddingLeft();
        for (int i = 0; i < values.length; i++) {
            String txt = values[i];
            txtPain.getTextBounds(txt, 0, txt.length(), rect);
            if (i == selectIndex) {
                lastTxtWidth = rect.width();
                txtPain.setColor(selectedColor);
            } else {
                txtPain.setColor(Color.parseColor(isNight ? "#b4b4b4" : "#5a5a5a"));
            }
            //画文本
            if (i == 0) {
                tmpw -= rect.width();
                canvas.drawText(txt, sl - rect.width() / 2, ftY, txtPain);
            } else {
                canvas.drawText(txt, sl - rect.width(), ftY, txtPain);
            }
            sl += rect.width() + tmpw;
        }
    }

    /**
     * 设置当前是否为夜间模式
     */
    public void setNight(boolean night) {
        if (txtPain != null) {
            isNight = night;
            invalidate();
        }
    }

    /**
     * 设置选择的位置
     */
    public void setSelectIndex(int index) {
        // The listener is not called here; the next touch release reports the index if it differs
        // from the last one reported.
        this.selectIndex = index;
        invalidate();
    }

    /**
     * 文字选中索引
     */
    public int indexOfValue(String val) {
        // Arrays.binarySearch returns a negative value when the label is missing and gives a
        // correct index only if the array is sorted.
        return Arrays.binarySearch(values, val);
    }

    /**
     * 位置改变的时候回调
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
