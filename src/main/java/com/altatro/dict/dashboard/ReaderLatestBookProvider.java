package com.altatro.dict.dashboard;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * The latest book widget's helpers. Only what its callers use is here: the book cover fitted to the
 * widget's cover size with rounded corners (ReaderLatestAllBooksWidgetProvider).
 */
public class ReaderLatestBookProvider {
    /** Scales the bitmap to cover width x height (cropping what overflows, centred) and rounds its corners. */
    public static Bitmap scaleAndRoundBitmap(Bitmap source, int width, int height) {
        // Taking the larger ratio makes the image cover both sides. For example, 300x400 into
        // 120x120 scales by 0.4 to 120x160.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // Both sides are kept at least 1 pixel, which bitmap creation requires. width and height
        // must be positive for the same reason.
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Centring crops the overflow evenly: in the example above, the 160-pixel height is
        // shifted up by 20 on each side.
        matrix.setTranslate((width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The corner radius is a twelfth of the shorter side, for example 10 for a 120-pixel
        // cover.
        float radius = Math.min(width, height) / 12f;
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return output;
    }
}
