/*
 * Acts as a Universal Image Loader displayer that crops a loaded bitmap into a circle, optionally
 * ringed by a border, before setting it on an image view. The constructors choose between a circle
 * centered in the view or around a given point, and between a radius fitted to the view or a fixed
 * one. display works out the center and radius from the view size and passes them, with the middle
 * square of the source, to createCircleBitmap. display writes the radius and center back into
 * fields, so values computed in one call stay on the instance for later calls.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import app.callback.StringDecoder;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class CircleBitmapTransform implements BitmapDisplayer {

    /**
     * When true, the center is recomputed as the middle of the view on each display; when false,
     * the constructor's centerX and centerY are kept.
     */
    private boolean centered;
    /**
     * When true, the radius is recomputed on every display; otherwise the constructor value holds
     * unless the view size is unknown.
     */
    private boolean autoRadius;

    private float radius;
    private float centerX;
    private float centerY;
    /**
     * Defaults to 0, so createCircleBitmap draws no ring.
     */
    private float borderWidth = 0.0F;
    private int borderColor = Color.BLACK;


    // -------------------- Constructors -------------------- //

    public CircleBitmapTransform() {
        this.centered = true;
        this.autoRadius = true;
    }

    public CircleBitmapTransform(float radius) {
        this.autoRadius = false;
        this.centered = true;
        this.radius = radius;
    }

    public CircleBitmapTransform(float radius, float borderWidth, int borderColor) {
        this(radius);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public CircleBitmapTransform(float centerX, float centerY) {
        this();
        this.centerX = centerX;
        this.centerY = centerY;
        this.centered = false;
    }

    public CircleBitmapTransform(float radius, float centerX, float centerY) {
        this(radius);
        this.centerX = centerX;
        this.centerY = centerY;
        this.centered = false;
    }

    /**
     * Java picks overloads by argument types: (float, int) means border width and color around a
     * fitted, centered circle, while (float, float) means a center point, so the color argument
     * must be an int.
     */
    public CircleBitmapTransform(float borderWidth, int borderColor) {
        this();
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    public CircleBitmapTransform(float radius, float centerX, float centerY, float borderWidth, int borderColor) {
        this(radius, centerX, centerY);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }


    // -------------------- Public -------------------- //

    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (!(imageAware instanceof ImageViewAware)) {
            // Any target that is not an ImageViewAware is rejected before sizes are read.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        int imageViewWidth = imageAware.getWidth();
        int imageViewHeight = imageAware.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // With no measured view size, the output takes the bitmap's size and the radius becomes
        // half its width by integer division, e.g. 101 gives 50; autoRadius then replaces that
        // value below.
        if (imageViewHeight == 0 || imageViewWidth == 0) {
            imageViewHeight = bitmapHeight;
            imageViewWidth = bitmapWidth;
            radius = (bitmapWidth / 2);
        }

        if (centered) {
            centerX = imageViewWidth / 2.0F;
            centerY = imageViewHeight / 2.0F;
        }

        if (autoRadius) {
            if (centered) {
                // For example, a 200 by 120 view gives diameter 120, radius 60 and center (100,
                // 60).
                float diameter = imageViewWidth < imageViewHeight ? imageViewWidth : imageViewHeight;
                radius = diameter / 2;
            } else {
                // Uses the distance to the nearest edge: in a 200 by 120 view with center (50,
                // 40), left is min(50, 150) = 50, top is min(40, 80) = 40, so the radius is 40.
                float left = centerX < (imageViewWidth - centerX) ? centerX : imageViewWidth - centerX;
                float top = centerY < (imageViewHeight - centerY) ? centerY : imageViewHeight - centerY;
                radius = Math.min(left, top);
            }
        }

        // Takes the middle square of the source: 300 by 500 gives Rect(0, 100, 300, 400) and 500
        // by 300 gives Rect(100, 0, 400, 300); it is then stretched onto the whole view area.
        Rect spread = bitmapWidth < bitmapHeight ?
                new Rect(0, (bitmapHeight - bitmapWidth) / 2, bitmapWidth, bitmapWidth + (bitmapHeight - bitmapWidth) / 2) :
                new Rect((bitmapWidth - bitmapHeight) / 2, 0, bitmapHeight + (bitmapWidth - bitmapHeight) / 2, bitmapHeight);
        RectF area = new RectF(0.0F, 0.0F, imageViewWidth, imageViewHeight);
        bitmap = createCircleBitmap(bitmap, centerX, centerY, radius, spread, area, imageViewWidth, imageViewHeight, borderWidth, borderColor);

        imageAware.setImageBitmap(bitmap);
    }

    public static Bitmap createCircleBitmap(Bitmap src, float destCenterX, float destCenterY, float destRadius, Rect spread, RectF area, int imageWidth, int imageHeight, float borderWidth, int borderColor) {
        Bitmap destBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas destCanvas = new Canvas(destBitmap);
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        // A filled circle shrunk by the border width serves as a mask, and with SRC_IN the bitmap
        // then keeps pixels only inside it.
        destCanvas.drawCircle(destCenterX, destCenterY, destRadius - borderWidth, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        destCanvas.drawBitmap(src, spread, area, paint);

        if (0.0F < borderWidth) {
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            // The stroke is centered on radius minus half the border, so radius 60 with border 4
            // gives a ring from 56 to 60, just outside the 56 mask.
            destCanvas.drawCircle(destCenterX, destCenterY, destRadius - (borderWidth / 2), paint);
        }

        return destBitmap;
    }

}
