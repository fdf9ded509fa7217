/*
 * A Drawable that paints an optional background bitmap and a spinner bitmap centred in the canvas
 * clip bounds, rotating the spinner by a caller-set angle only while started. start and stop only
 * flip a flag, and setRotation only stores an angle. The drawable never advances the angle or
 * invalidates itself, so the caller must change the rotation and trigger redraws to animate it.
 * Alpha and colour filters are ignored.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class LoadingSpinnerDrawable extends Drawable implements Animatable {
    private Bitmap spinnerBitmap;
    private Bitmap backgroundBitmap;
    private boolean running;

    public LoadingSpinnerDrawable(Context context, int drawableId) {
        this(context, drawableId, 0);
    }

    int rotation = 0;
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * A backgroundId of 0 means no background; the other constructor passes 0.
     */
    public LoadingSpinnerDrawable(Context context, int drawableId, int backgroundId) {
        spinnerBitmap = BitmapFactory.decodeResource(context.getResources(),
                drawableId);
        if (backgroundId != 0)
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), backgroundId);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isVisible())
            return;

        canvas.drawColor(Color.TRANSPARENT);

        Rect clip_rect = canvas.getClipBounds();
        // The centre is half the clip's right and bottom edges; for a 200x200 clip it is
        // (100,100), and a 48px-wide bitmap is drawn from x = 100 - 24 = 76.
        int center_x = clip_rect.right / 2;
        int center_y = clip_rect.bottom / 2;
        if (backgroundBitmap != null)
            canvas.drawBitmap(backgroundBitmap,
                    center_x - backgroundBitmap.getWidth() / 2,
                    center_y - backgroundBitmap.getHeight() / 2,
                    null);

        if (running) {
            // save and restore keep the rotation from leaking into later drawing on the same
            // canvas.
            canvas.save();
            canvas.rotate(rotation, center_x, center_y);
            canvas.drawBitmap(spinnerBitmap,
                    center_x - spinnerBitmap.getWidth() / 2,
                    center_y - spinnerBitmap.getHeight() / 2,
                    null);
            canvas.restore();
        } else {
            canvas.drawBitmap(spinnerBitmap,
                    center_x - spinnerBitmap.getWidth() / 2,
                    center_y - spinnerBitmap.getHeight() / 2,
                    null);
        }
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
