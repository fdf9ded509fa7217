/*
 * Tints a bitmap with one fixed color for Glide. transformBitmap draws the source onto a pooled
 * bitmap of the same size through a SRC_ATOP color filter, and getId puts the color into the
 * identifier string. The requested outWidth and outHeight are ignored, so the result always keeps
 * the source dimensions.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.codec.Decryptor;

import nullness.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class ColorFilterTransformation extends BitmapTransform {

    private int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    public String getId() {
        // The color is the only part of the id that varies, so two instances with the same color
        // yield equal ids.
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + color + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    protected Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(toTransform.getWidth(),
                toTransform.getHeight(),
                toTransform.getConfig() != null ? toTransform.getConfig() :
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP paints the tint only where the source has pixels and keeps the source alpha, so
        // transparent areas stay transparent.
        ColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return bitmap;
    }


}
