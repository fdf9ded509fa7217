/*
 * Draws a spinner bitmap, optionally over a fixed base bitmap, both centered in the canvas clip
 * bounds. While started, the spinner is rotated by the rotation field, in degrees, around that
 * center; stopped, it is drawn upright. start and stop only flip the flag, and neither redraws nor
 * changes the angle. Animation therefore depends on setRotation followed by a redraw.
 */
package app.widget3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class SpinnerDrawable extends Drawable implements Animatable {

	private Bitmap spinnerBitmap;
	private Bitmap baseBitmap;
	private boolean running;
    int rotation = 0;

	public SpinnerDrawable(Context context, int bitmapResid) {
		this(context, bitmapResid, 0);
	}

	public SpinnerDrawable(Context context, int spinner, int base) {
		spinnerBitmap = BitmapFactory.decodeResource(context.getResources(),
				spinner);
		// A base resource id of 0, the default from the two-argument constructor, means there is
		// no base bitmap.
		if (base != 0)
			baseBitmap = BitmapFactory.decodeResource(context.getResources(),
					base);
	}

    public void setRotation(int rotation){
        this.rotation = rotation;
    }

	@Override
	public void draw(Canvas canvas) {
		if (!isVisible())
			return;

		canvas.drawColor(0);

		Rect bounds = canvas.getClipBounds();
		// The center assumes bounds start at the origin; bounds of 0,0 to 100,80 give a center of
		// 50,40.
		int centerX = bounds.right / 2;
		int centerY = bounds.bottom / 2;

		if (baseBitmap != null) {
			canvas.drawBitmap(baseBitmap, centerX - baseBitmap.getWidth() / 2,
					centerY - baseBitmap.getHeight() / 2, null);
		}
		if (running) {
			// save and restore keep the rotation from affecting later drawing on the same canvas.
			canvas.save();
			canvas.rotate(rotation, centerX, centerY);
			canvas.drawBitmap(spinnerBitmap, centerX - spinnerBitmap.getWidth()
					/ 2,
					centerY - spinnerBitmap.getHeight() / 2,
					null);
			canvas.restore();
		} else {
			canvas.drawBitmap(spinnerBitmap, centerX - spinnerBitmap.getWidth()
					/ 2,
					centerY - spinnerBitmap.getHeight() / 2,
					null);
		}
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter w) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public boolean isRunning() {
		return running;
	}

	@Override
	public void start() {
		running = true;
	}

	@Override
	public void stop() {
		running = false;
	}
}
