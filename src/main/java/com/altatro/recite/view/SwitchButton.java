/*
 * Draws a two-state toggle from a track bitmap and a thumb bitmap, sizes itself to the track, and
 * keeps the thumb's x offset between 0 and maxThumbX. A drag that starts on the thumb decides the
 * state on release. A tap instead reaches onClick through the View click handling and flips the
 * state. setChecked and these touch paths all call settleThumb, which snaps the thumb to one end,
 * swaps the track bitmap and notifies the listener.
 */
package com.altatro.recite.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.recite.AppResources;

public class SwitchButton extends View implements android.view.View.OnClickListener {

	private boolean checked = false;

	private Bitmap thumbBitmap;
	private Bitmap thumbNormalBitmap;
	private Bitmap thumbPressedBitmap;
	private Bitmap trackBitmap;
	private Bitmap trackDefaultBitmap;
	private Bitmap trackActivatedBitmap;

	private float thumbX;

	private int downX;
	private int lastX;
	private int maxThumbX;
	/**
	 * Cleared once a touch moves more than 1 px from the down point; onClick toggles only while it
	 * is still true, so a drag is not also taken as a tap.
	 */
	private boolean tapEligible = true;
	/**
	 * Set on each down: when checked, x must be right of view width minus thumb width, otherwise
	 * at or left of the thumb width; with a 100 px view and 40 px thumb, checked needs x above 60.
	 */
	private boolean touchOnThumb = true;

	private OnCheckedChangeListener listener;
	private Paint paint;

	
	public SwitchButton(Context context) {
		super(context);
		initResources();
	}

	public SwitchButton(Context context, AttributeSet attrs) {

		super(context, attrs);
		initResources();
	}

	public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initResources();
	}

	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(trackBitmap, 0, 0, paint);
		canvas.drawBitmap(thumbBitmap, thumbX, 0, paint);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(trackBitmap.getWidth(), trackBitmap.getHeight());
	}

	private void initResources() {

		paint = new Paint();
		paint.setAntiAlias(true);

		thumbBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.switch_thumb_activited);
		thumbNormalBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.switch_thumb_activited);
		thumbPressedBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.switch_thumb_activited);

		trackBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.switch_track);
		trackActivatedBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.switch_track_activited);
		trackDefaultBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.switch_track);

		// Right end of the thumb's travel; a 100 px track and 40 px thumb give 60.
		maxThumbX = trackBitmap.getWidth() - thumbBitmap.getWidth();

		setOnClickListener(this);
	}

	public boolean onTouchEvent(final MotionEvent event) {
		// Calling super first keeps the View click handling, so a release without a drag ends in
		// onClick.
		super.onTouchEvent(event);

		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				int dx = (int) (event.getX() - lastX);
				lastX = (int) event.getX();
				if (touchOnThumb)
					thumbX += dx;
				if (Math.abs(event.getX() - downX) > 1.0f) {
					tapEligible = false;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (!tapEligible && touchOnThumb) {
					// Integer division puts the cut at a third of the travel: with maxThumbX 60
					// the cut is 20, so a release at 25 turns on and at 15 turns off.
					if (thumbX >= maxThumbX / 3) {
						checked = true;
					} else {
						checked = false;
					}
					settleThumb();
				}
				thumbBitmap = thumbNormalBitmap;
				break;
			case MotionEvent.ACTION_DOWN:
				downX = lastX = (int) event.getX();
				tapEligible = true;
				thumbBitmap = thumbPressedBitmap;
				int thumbWidth = thumbBitmap.getWidth();
				int viewWidth = this.getWidth();
				int currentX = (int) event.getX();
				if (checked) {
					touchOnThumb = (viewWidth - thumbWidth < currentX) ? true : false;
				} else {
					touchOnThumb = (currentX <= thumbWidth) ? true : false;
				}
				break;
		}

		// Runs after every event, so a dragged thumb is pulled back into range and redrawn.
		clampPosition();
		return true;
	}

	private void settleThumb() {
		// The listener is notified on every settle, even when the state is unchanged, such as
		// setChecked with the current value.
		if (checked) {
			thumbX = maxThumbX;
			trackBitmap = trackActivatedBitmap;
			if (listener != null) {
				listener.onCheckedChanged(true);
			}
		} else {
			trackBitmap = trackDefaultBitmap;
			thumbX = 0;
			if (listener != null) {
				listener.onCheckedChanged(false);
			}
		}
		clampPosition();
	}

	private void clampPosition() {
		if (thumbX < 0)
			thumbX = 0;
		if (thumbX > maxThumbX)
			thumbX = maxThumbX;
		invalidate();
	}

	/**
	 * Same thumb-region rule as the down branch of onTouchEvent; returns true when the event's x
	 * lies on the thumb for the current state.
	 */
	private boolean hitTestThumb(MotionEvent event) {
		int thumbWidth = thumbBitmap.getWidth();
		int viewWidth = this.getWidth();
		int currentX = (int) event.getX();

		boolean ret = true;
		if (checked) {
			if (viewWidth - thumbWidth >= currentX) {
				ret = false;
			}
		} else {
			if (currentX > thumbWidth) {
				ret = false;
			}
		}

		return ret;
	}

	public void onClick(View v) {
		if (tapEligible) {
			checked = !checked;
			settleThumb();
		}
	}

	/**
	 * Unlike setChecked, turnOn and turnOff settle and notify only when the state actually
	 * changes.
	 */
	private void turnOn() {
		if (!checked) {
			checked = true;
			settleThumb();
		}
	}

	private void turnOff() {
		if (checked) {
			checked = false;
			settleThumb();
		}
	}

	public final void setChecked(final boolean checked) {
		this.checked = checked;
		settleThumb();
	}

	public final boolean isChecked() {
		return checked;
	}

	public final void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
		this.listener = listener;
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(final boolean isChecked);
	} 
}
