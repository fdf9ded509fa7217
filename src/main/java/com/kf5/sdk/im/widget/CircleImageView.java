/*
 * ImageView that draws its image cropped to a circle, with an optional ring border. Every way of
 * setting an image converts it to a Bitmap and calls setupShader. setupShader wraps the bitmap in
 * a clamped BitmapShader, computes the circle radii from the view size and border width, and
 * builds a center-crop matrix in updateShaderMatrix. onDraw then fills a circle with that shader.
 * setupShader runs again on size and border-width changes, and the scale type is fixed at
 * CENTER_CROP.
 */
package com.kf5.sdk.im.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int COLOR_DRAWABLE_SIZE = 2;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    /**
     * Area inside the border that the bitmap is scaled to cover.
     */
    private final RectF drawableRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor;
    private int borderWidth;

    private Bitmap bitmap;
    private BitmapShader shader;
    private float outerRadius;
    private float innerRadius;
    /**
     * ready, pendingSetup and bitmap have no initializers, so values set while ImageView's
     * constructor assigns an image survive; an initializer would run after super() and wipe them.
     */
    private boolean ready;
    private boolean pendingSetup;
    private int bitmapWidth;
    private int bitmapHeight;

    public CircleImageView(Context context) {
        super(context);

        borderWidth = DEFAULT_BORDER_WIDTH;
        borderColor = DEFAULT_BORDER_COLOR;
        initView();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        borderWidth = DEFAULT_BORDER_WIDTH;
        borderColor = DEFAULT_BORDER_COLOR;
        initView();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * A BitmapDrawable yields its own bitmap. Other drawables are rendered into a new ARGB_8888
     * bitmap: 2x2 for a ColorDrawable, since it has no intrinsic size, otherwise at the intrinsic
     * size. Running out of memory gives null, and setupShader then skips the update.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(COLOR_DRAWABLE_SIZE, COLOR_DRAWABLE_SIZE, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    /**
     * Runs after the superclass constructor; if an image arrived during that constructor, the
     * deferred shader setup happens now.
     */
    private void initView() {
        super.setScaleType(SCALE_TYPE);
        ready = true;

        if (pendingSetup) {
            setupShader();
            pendingSetup = false;
        }
    }

    private void setupShader() {
        // Before initView, only records that setup is needed, because final fields such as the
        // rects and paints are still null at that point.
        if (!ready) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());
        // Example: a 100x80 view with a 4 px border gives outerRadius min(38, 48) = 38, and a
        // 92x72 drawableRect with innerRadius 36. The stroke centred on radius 38 spans 36 to 40,
        // meeting the image edge and the view's top and bottom.
        outerRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);
        drawableRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
        innerRadius = Math.min(drawableRect.height() / 2, drawableRect.width() / 2);
        updateShaderMatrix();
        invalidate();
    }

    // Scales the bitmap to cover the drawable area (center crop) and centers it
    private void updateShaderMatrix() {
        float dy, scale, dx0;
        shaderMatrix.set(null);

        // Compares aspect ratios without division. A bitmap that is relatively wider than the area
        // is scaled to its height and shifted left to center it; otherwise it is scaled to its
        // width and shifted up. Example: 200x100 into 92x72 gives scale 0.72, width 144 and dx0
        // -26.
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / (float) bitmapHeight;
            dx0 = (drawableRect.width() - bitmapWidth * scale) * 0.5F;
            dy = 0;
        } else {
            scale = drawableRect.width() / (float) bitmapWidth;
            dx0 = 0;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5F;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels and moved past the border; in the example,
        // (int)(-25.5) truncates to -25, giving an x offset of -21.
        shaderMatrix.postTranslate((int) (dx0 + 0.5F) + borderWidth, (int) (dy + 0.5F) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // Both circles share the view center; the filled one samples through the shader matrix, so
        // the crop lines up with drawableRect.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, bitmapPaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    /**
     * Only the paint color changes, so a redraw is enough; width changes go through setupShader
     * because the radii and drawableRect depend on the width.
     */
    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = getBitmapFromDrawable(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = getBitmapFromDrawable(getDrawable());
        setupShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = getBitmapFromDrawable(getDrawable());
        setupShader();
    }

    /**
     * Only CENTER_CROP is accepted, and then nothing is done because initView already set it; any
     * other value throws.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }
}
