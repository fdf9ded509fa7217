/*
 * Paints a color-wheel disc over the drawable's bounds: a hue sweep around the center, then a
 * radial overlay on top that whitens it toward the middle. draw does not paint the bitmap given to
 * the constructor. The two paints are created once and reused, while draw rebuilds both shaders on
 * each call from the current bounds.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

import app.meta.NonNull;
import app.meta.Nullable;

public class RainbowRingDrawable extends BitmapDrawable
{
    private final Paint sweepPaint;
    private final Paint radialPaint;
    
    public RainbowRingDrawable(Resources res, Bitmap bitmap)
    {
        super(res, bitmap);
        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        radialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    
    @Override
    public void draw(@NonNull Canvas canvas)
    {
        final int width = getBounds().width();
        final int height = getBounds().height();
        // The disc is centered in the bounds and sized by the shorter side; for example, 200x100
        // bounds give center (100, 50) and radius 50.
        final float centerX = width * 0.5f;
        final float centerY = height * 0.5f;
        final float radius = Math.min(width, height) * 0.5f;

        // Seven stops spaced about a sixth apart, with the same color at the first and last stop
        // so the sweep closes without a visible seam.
        SweepGradient sweep = new SweepGradient(centerX, centerY
                , new int[]{0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000}
        , new float[]{0, 0.166f, 0.333f, 0.499f, 0.666f, 0.833f, 0.999f});
        sweepPaint.setShader(sweep);

        // Opaque white at the center fades to full transparency at the rim, and it is drawn second
        // so that it lightens the sweep underneath.
        RadialGradient radial = new RadialGradient(centerX, centerY, radius, 0xffffffff, 0x00ffffff, Shader.TileMode.CLAMP);
        radialPaint.setShader(radial);

        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.drawCircle(centerX, centerY, radius, radialPaint);
    }
    
    @Override
    public int getOpacity()
    {
        return PixelFormat.TRANSLUCENT;
    }
    
    @Override
    public void setAlpha(int alpha)
    {
        // Only the sweep paint gets the alpha, so the white radial overlay keeps its full
        // strength.
        sweepPaint.setAlpha(alpha);
    }
    
    @Override
    public void setColorFilter(@Nullable ColorFilter cf)
    {
        // As with alpha, the filter reaches only the sweep layer and not the radial overlay.
        sweepPaint.setColorFilter(cf);
    }
}
