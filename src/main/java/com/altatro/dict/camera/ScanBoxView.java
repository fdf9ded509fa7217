package com.altatro.dict.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The capture screen's scan box over the camera picture: a darkened mask with a clear frame in which the word to
 * read sits, and a focus box shown while the picture is touched.
 */
public class ScanBoxView extends View {
    /**
     * The frame is 60% of the view's width and a fixed 48dp high.
     */
    private static final float FRAME_WIDTH_RATIO = 0.6f;
    private static final int FRAME_HEIGHT_DP = 48;

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFramingRect = new Rect();
    private int topOffset;
    private boolean focusBoxShown;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The 0x99 alpha leaves the picture under the mask about 60% dimmed.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        focusPaint.setColor(0xFF4CAF50);
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(3 * density);
    }

    /** Moves the frame down by the status bar's height when the picture runs under it. */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        // The frame is recomputed here because onSizeChanged runs only when the size changes.
        // Before layout, width and height are 0, and onSizeChanged sets the frame again later.
        updateFramingRect(getWidth(), getHeight());
        invalidate();
    }

    public void showFocusBox() {
        focusBoxShown = true;
        invalidate();
    }

    public void hideFocusBox() {
        focusBoxShown = false;
        invalidate();
    }

    /** The frame in this view's coordinates. */
    public Rect getmFramingRect() {
        return mFramingRect;
    }

    /**
     * The frame in the coordinates of a frame picture of width x height (the cropped part of the camera frame that
     * starts at cropLeft, cropTop), once turned upright by rotationDegrees. The picture fills this view, so the frame
     * scales by the two sizes; the crop offsets are already taken out of the picture.
     */
    public Rect computeCropRect(int width, int height, int cropLeft, int cropTop, int rotationDegrees) {
        // Only 90 and 270 swap the sides; any other value is treated as upright.
        boolean turned = rotationDegrees == 90 || rotationDegrees == 270;
        int pictureWidth = turned ? height : width;
        int pictureHeight = turned ? width : height;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Before layout there is no frame to scale by, so the whole picture is returned.
        if (viewWidth == 0 || viewHeight == 0) {
            return new Rect(0, 0, pictureWidth, pictureHeight);
        }
        // For example, a 1080x1920 view over a 720x1280 picture scales by 0.667, so a frame left
        // of 216 becomes 144.
        float scaleX = pictureWidth / (float) viewWidth;
        float scaleY = pictureHeight / (float) viewHeight;
        Rect crop = new Rect(Math.round(mFramingRect.left * scaleX), Math.round(mFramingRect.top * scaleY),
                Math.round(mFramingRect.right * scaleX), Math.round(mFramingRect.bottom * scaleY));
        // The result is clipped to the picture. If the frame falls wholly outside it, the whole
        // picture is used.
        if (!crop.intersect(0, 0, pictureWidth, pictureHeight)) {
            crop.set(0, 0, pictureWidth, pictureHeight);
        }
        return crop;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFramingRect(w, h);
    }

    private void updateFramingRect(int w, int h) {
        int frameWidth = (int) (w * FRAME_WIDTH_RATIO);
        int frameHeight = (int) (FRAME_HEIGHT_DP * getResources().getDisplayMetrics().density);
        int left = (w - frameWidth) / 2;
        // The frame sits a third of the way down the space below the offset. For example, h 2000,
        // offset 100 and frameHeight 144 give top = 100 + 1756 / 3 = 685.
        int top = topOffset + (h - topOffset - frameHeight) / 3;
        mFramingRect.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        Rect f = mFramingRect;
        // Four rectangles darken everything around the frame and leave its inside clear. The
        // stroke is drawn last, green while the focus box is shown.
        canvas.drawRect(0, 0, w, f.top, maskPaint);
        canvas.drawRect(0, f.top, f.left, f.bottom, maskPaint);
        canvas.drawRect(f.right, f.top, w, f.bottom, maskPaint);
        canvas.drawRect(0, f.bottom, w, h, maskPaint);
        canvas.drawRect(f, focusBoxShown ? focusPaint : framePaint);
    }
}
