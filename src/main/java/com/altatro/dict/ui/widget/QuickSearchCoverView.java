/*
 * Fills a list of rectangles with a cover paint and draws corner marks around one outer rectangle.
 * setmDatas stores both, derives the outer rectangle from the first box when none is given, sets
 * the line width and requests a redraw. onDraw then shifts the canvas by an offset from
 * QuickSearchWindowManager, fills every box and draws the corner marks.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.utils.EuUtil;

import java.util.List;

import app.callback.StringDecoder;

public class QuickSearchCoverView extends View
{
    private List<Rect> mBoxes;
    private Rect mOutRect;
    private Paint mCoverPaint;
    private Paint mLinepaint;

    public QuickSearchCoverView(Context context)
    {
        super(context);
        init();
    }

    public QuickSearchCoverView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public void drawLine(Canvas canvas, Rect mRect)
    {
        // Each corner mark is a tenth of the width. When that exceeds half the height, it is cut
        // to half of itself but never more than the height: a 200 by 30 rectangle gives w = 20,
        // which is over 15, so w becomes min(30, 10) = 10.
        int w = (mRect.right - mRect.left) / 10;// 线的长度
        if (w > (mRect.bottom - mRect.top) / 2)
        {
            w = Math.min(mRect.bottom - mRect.top, w / 2);
        }
        Path path = new Path();
        // top-left corner
        path.moveTo(mRect.left, mRect.top + w);
        path.lineTo(mRect.left, mRect.top);
        path.lineTo(mRect.left + w, mRect.top);
        // top-right corner
        path.moveTo(mRect.right - w, mRect.top);
        path.lineTo(mRect.right, mRect.top);
        path.lineTo(mRect.right, mRect.top + w);
        // bottom-right corner
        path.moveTo(mRect.right, mRect.bottom - w);
        path.lineTo(mRect.right, mRect.bottom);
        path.lineTo(mRect.right - w, mRect.bottom);
        // bottom-left corner
        path.moveTo(mRect.left + w, mRect.bottom);
        path.lineTo(mRect.left, mRect.bottom);
        path.lineTo(mRect.left, mRect.bottom - w);

        canvas.drawPath(path, mLinepaint);
    }

    public void init()
    {
        mCoverPaint = new Paint();
        mCoverPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        mCoverPaint.setAntiAlias(true);

        mLinepaint = new Paint();
        mLinepaint.setColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        mLinepaint.setAntiAlias(true);
        // The stroke style makes the path draw as open corner lines rather than a filled shape.
        mLinepaint.setStyle(Paint.Style.STROKE);
        mLinepaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (mBoxes == null || mBoxes.size() == 0)
        {
            return;
        }
        int[] offset = new int[2];
        QuickSearchWindowManager.calculateOffset(offset);
        // calculateOffset writes an x and y offset into the two-element array, and moving the
        // canvas back by it draws the box coordinates relative to that offset.
        canvas.translate(-offset[0], -offset[1]);
        for (int j = 0; j < mBoxes.size(); j++)
        {
            canvas.drawRect(mBoxes.get(j), mCoverPaint);
        }
        // Only setmDatas sets the boxes, and it fills mOutRect whenever the list is non-empty, so
        // mOutRect is not null here.
        drawLine(canvas, mOutRect);// the highlight box
    }

    public void setmDatas(List<Rect> boxes, Rect outRect, boolean tooltips)
    {
        mBoxes = boxes;
        mOutRect = outRect;
        if (outRect == null && boxes != null && boxes.size() > 0)
        {
            mOutRect = new Rect();
            // With no outer rectangle given, it is the first box grown by 10 pixels on every side:
            // box (100, 50, 200, 80) becomes (90, 40, 210, 90).
            mOutRect.left = mBoxes.get(0).left - 10;
            mOutRect.right = mBoxes.get(0).right + 10;
            mOutRect.top = mBoxes.get(0).top - 10;
            mOutRect.bottom = mBoxes.get(0).bottom + 10;
        }
        mLinepaint.setStrokeWidth(EuUtil.dpToPx(getContext(), 2.0));
        invalidate();
    }

}
