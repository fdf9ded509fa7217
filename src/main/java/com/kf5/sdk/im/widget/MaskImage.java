/*
 * ImageView that clips its image to the shape of a mask drawable chosen by the maskType attribute,
 * and dims itself while pressed. onDraw paints the mask into an offscreen layer, then draws the
 * image in a second layer that is merged back with the shared SRC_IN paint. As a result, only
 * image pixels over opaque mask pixels remain.
 */
package com.kf5.sdk.im.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.kf5.sdk.R;

public class MaskImage extends ImageView {
    /**
     * Static, so every instance shares one paint; SRC_IN keeps the drawn layer only where the
     * layer beneath has alpha.
     */
    private static final Paint maskPaint = createMaskPaint();
    int drawableResId = 0;

    Drawable maskDrawable;

    RuntimeException loadError;

    private static final Paint createMaskPaint() {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setFilterBitmap(true);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return p;
    }

    public MaskImage(Context context) {
        this(context, null);
    }

    public MaskImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskImage);
        // An absent or unknown value (default -1) leaves drawableResId at 0, so no mask is loaded
        // and onDraw falls back to plain ImageView drawing.
        int maskType = a.getInt(R.styleable.MaskImage_maskType, -1);
        a.recycle();

        switch (maskType) {
            case 0:
                drawableResId = R.drawable.image_mask_type_zero;
                break;
            case 1:
                drawableResId = R.drawable.image_mask_type_one;
                break;
        }
        maskDrawable = drawableResId != 0 ? getResources().getDrawable(drawableResId) : null;
        if (loadError != null) {
            throw loadError;
        }
    }

    // Draws the mask first, then the image clipped to it (SRC_IN)
    protected void onDraw(Canvas canvas) {
        if (maskDrawable != null) {
            int w = getWidth();
            int h = getHeight();

            canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            Drawable md = maskDrawable;
            if (md != null) {
                md.setBounds(0, 0, w, h);
                md.draw(canvas);
            }

            // Restoring this inner layer composites the image onto the mask using maskPaint; the
            // outer restore then writes the result to the view's canvas, so the two restores must
            // stay in this order.
            canvas.saveLayer(0, 0, w, h, maskPaint, Canvas.ALL_SAVE_FLAG);
            super.onDraw(canvas);
            canvas.restore();

            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.setAlpha(0.8f);//当用户点下时候，透明度设置为0.8
                break;
            case MotionEvent.ACTION_UP:
                //当用户松开时恢复，透明度设置为1.0
                this.setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_CANCEL:
                //当事件被取消时恢复，透明度设置为1.0
                this.setAlpha(1.0f);
                break;
            case MotionEvent.ACTION_MOVE:
                //当事件处于移动状态时透明度设置为0.8
                this.setAlpha(0.8f);
                break;
        }
        // Calling the superclass keeps click and long-click handling working; the alpha change is
        // only visual feedback.
        return super.onTouchEvent(event);
    }

}
