/*
 * Blurs a bitmap by first drawing it downscaled into a pooled ARGB_8888 bitmap and then blurring
 * that smaller copy. The radius sets the blur strength and the sampling factor sets the downscale.
 * Both appear in getId, so each configuration gets its own cache key.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import app.codec.Decryptor;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import androidx.annotation.NonNull;

public class BlurTransform extends BitmapTransform {
    private int radius;
    private int sampling;

    private static int DEFAULT_RADIUS = 25;
    private static int DEFAULT_SAMPLING = 1;

    public BlurTransform() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransform(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    public BlurTransform(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public String getId() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + radius
                + Decryptor.decrypt(new byte[]{}, new byte[]{}) + sampling
                + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // Uses integer division, so with sampling 2 a 401x300 source becomes 200x150. A sampling
        // of 0 throws ArithmeticException here.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source fit the smaller bitmap. The
        // bitmap-filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        try {
            // If the RenderScript path throws RSRuntimeException, the software stack blur runs on
            // the same scaled bitmap instead.
            bitmap = BlurUtils.blurBitmap(context, bitmap, radius);
        } catch (RSRuntimeException e) {
            bitmap = ImageBlur.stackBlur(bitmap, radius, true);
        }
        return bitmap;
    }
}
