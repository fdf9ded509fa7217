/*
 * Draws a horizontal or vertical pill-shaped gradient bar with a round indicator, and reports the
 * colour under the indicator as the user drags along the bar. onLayout computes the content
 * bounds, sizes the bar with layoutColorRect, rebuilds the gradient through setColors and
 * reallocates both bitmaps. onDraw repaints those bitmaps only when their dirty flags are set,
 * then copies them to the screen. sampleColor reads the selected pixel and records the selection's
 * fraction of the bar, which savePercent and loadSavedPercent keep in shared preferences.
 */
package com.altatro.reader.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.altatro.R;
import com.altatro.admin.AppSettings;

import annotation.Nullable;

public class ColorPickerView extends View {

	private static final String PREF_COLOR_PERCENT = "pref_color_percent";


	/**
	 * Minimum measured size in pixels along the bar (LONG_SIZE) and across it (SHORT_SIZE),
	 * applied by onMeasure.
	 */
	private static final int LONG_SIZE = 420;
	private static final int SHORT_SIZE = 70;

	public static interface OnColorPickerChangeListener {
		void onColorChanged(ColorPickerView picker, int color);

		void onStartTrackingTouch(ColorPickerView picker);

		void onStopTrackingTouch(ColorPickerView picker);
	}

	public static enum Orientation {
		HORIZONTAL,
		VERTICAL
	}

	private final Rect colorRect = new Rect();

	private final Rect indicatorRect = new Rect();

	private final Paint bitmapPaint;

	private final Paint indicatorPaint;

	/**
	 * Set whenever the gradient or indicator must be repainted into its bitmap; onDraw clears them
	 * after repainting.
	 */
	private boolean gradientDirty = true;

	private boolean indicatorDirty = true;

	// Relative position of the selection along the gradient
	private float percent = 0;

	private LinearGradient gradient;

	private int selectedColor;

	private int[] colors = null;

	private OnColorPickerChangeListener changeListener;

	/**
	 * 1x1 placeholders keep both bitmaps non-null until onLayout allocates real ones sized to the
	 * bar and indicator.
	 */
	private Bitmap colorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

	private Bitmap indicatorBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

	private int paddingTop;

	private int paddingLeft;

	private int indicatorRadius;

	private int contentBottom;

	private int contentRight;

	/**
	 * Centre of the indicator in view coordinates; Integer.MAX_VALUE marks it as not yet placed,
	 * and onLayout replaces that with the view centre.
	 */
	private int selectionX;

	private int selectionY;

	private int indicatorColor;

	private Orientation orientation;

	private boolean indicatorEnabled;

	public ColorPickerView(Context context) {
		super(context);
		// setShadowLayer on shapes, used by drawIndicator, is not rendered under hardware
		// acceleration on older Android versions, hence the software layer.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		indicatorPaint = new Paint();
		indicatorPaint.setAntiAlias(true);
		selectionX = selectionY = Integer.MAX_VALUE;
		indicatorColor = Color.WHITE;
		orientation = Orientation.HORIZONTAL;
		indicatorEnabled = true;
	}

	public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ColorPickerView(Context context, @Nullable AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		indicatorPaint = new Paint();
		indicatorPaint.setAntiAlias(true);
		selectionX = selectionY = Integer.MAX_VALUE;
		TypedArray attributes = context.getTheme().obtainStyledAttributes(
				attrs, R.styleable.ColorPickerView, defStyle, 0);
		indicatorColor = attributes.getColor(
				R.styleable.ColorPickerView_indicatorColor, Color.WHITE);
		int value = attributes.getInteger(
				R.styleable.ColorPickerView_orientation2, 0);
		// An orientation value of 0 means horizontal; any other value means vertical.
		switch (value) {
		case 0:
			orientation = Orientation.HORIZONTAL;
			break;
		default:
			orientation = Orientation.VERTICAL;
			break;
		}
		indicatorEnabled = attributes.getBoolean(
				R.styleable.ColorPickerView_indicatorEnable, true);
		attributes.recycle();
	}

	private int normalizeColor(int color) {
		return Color.argb(Color.alpha(color), Color.red(color),
				Color.green(color), Color.blue(color));
	}


	private void layoutColorRect() {
		// Example, horizontal, 600x90 view, no padding: size = min(600, 90) = 90, kept since 600 >
		// 90; size/9 = 10, radius 35, half-thickness 15, giving a bar from (35, 30) to (565, 60).
		int bottom = contentBottom - paddingTop;
		int right = contentRight - paddingLeft;
		int size = Math.min(right, bottom);

		// When a horizontal view is no wider than it is tall, the thickness comes from a sixth of
		// the width; a vertical view that is no taller than it is wide uses a sixth of the height.
		if (orientation == Orientation.HORIZONTAL)
			size = right <= bottom ? right / 6 : size;
		else
			size = right >= bottom ? bottom / 6 : size;

		size = size / 9;

		indicatorRadius = size * 7 / 2;
		int sizeFour = size * 3 / 2;
		int left, top;
		if (orientation == Orientation.HORIZONTAL) {
			// The bar is inset by the indicator radius at both ends so the indicator circle stays
			// inside the content area at the extremes.
			left = paddingLeft + indicatorRadius;
			right = contentRight - indicatorRadius;
			top = getHeight() / 2 - sizeFour;
			bottom = getHeight() / 2 + sizeFour;
		} else {
			top = paddingTop + indicatorRadius;
			bottom = contentBottom - indicatorRadius;
			left = getWidth() / 2 - sizeFour;
			right = getWidth() / 2 + sizeFour;
		}
		colorRect.set(left, top, right, bottom);
	}

	private void createBitmaps() {
		int h = colorRect.height();
		int w = colorRect.width();
		// The indicator bitmap is a square of the indicator diameter; createBitmap rejects a zero
		// width or height, so the bar and radius must each be at least one pixel.
		int r = indicatorRadius * 2;
		if (null != colorBitmap && !colorBitmap.isRecycled()) {
			colorBitmap.recycle();
			colorBitmap = null;
		}
		if (null != indicatorBitmap && !indicatorBitmap.isRecycled()) {
			indicatorBitmap.recycle();
			indicatorBitmap = null;
		}
		colorBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		indicatorBitmap = Bitmap.createBitmap(r, r, Bitmap.Config.ARGB_8888);
	}
 
	private void drawColorGradient() {
		Canvas canvas = new Canvas(colorBitmap);
		RectF rect = new RectF(0, 0, colorBitmap.getWidth(),
				colorBitmap.getHeight());
		// Half the bar's thickness as corner radius gives fully rounded ends.
		int radius = orientation == Orientation.HORIZONTAL ? colorBitmap
				.getHeight() / 2 : colorBitmap.getWidth() / 2;
		// The black fill sits under the gradient, so any translucent colour in the gradient shows
		// over black.
		bitmapPaint.setColor(Color.BLACK);
		canvas.drawRoundRect(rect, radius, radius, bitmapPaint);
		bitmapPaint.setShader(gradient);
		canvas.drawRoundRect(rect, radius, radius, bitmapPaint);
		// Cleared so the shared paint carries no shader into onDraw's bitmap copies.
		bitmapPaint.setShader(null);
		gradientDirty = false;
	}

	private void drawIndicator() {
		indicatorPaint.setColor(indicatorColor);
		indicatorPaint.setShadowLayer(3, 0, 0, Color.GRAY);
		Canvas canvas = new Canvas(indicatorBitmap);
		// The radius is reduced by 3 to leave room inside the bitmap for the 3-pixel shadow.
		canvas.drawCircle(indicatorRadius, indicatorRadius, indicatorRadius - 3,
				indicatorPaint);
		indicatorDirty = false;
	}

	private boolean isInsideRange(int x, int y) {
		// Only the coordinate along the bar is checked, and only points strictly between the
		// indicator-inset ends pass; in the 600-wide example, x from 36 to 564.
		if (orientation == Orientation.HORIZONTAL) {
			if (x <= paddingLeft + indicatorRadius
					|| x >= contentRight - indicatorRadius)
				return false;
		} else {
			if (y <= paddingTop + indicatorRadius
					|| y >= contentBottom - indicatorRadius)
				return false;
		}
		return true;
	}

	// Reads the gradient colour under the selection and updates the percent
	private int sampleColor() {
		// Example, horizontal bar from x 35 to 565: selection 300 maps to bitmap x 265 and percent
		// 0.5; a selection left of the bar reads column 1, and one at or past its right end reads
		// the last column, so percent stays below 1.
		int x, y;
		int w = 1;
		if (orientation == Orientation.HORIZONTAL) {
			x = selectionX;
			y = (colorRect.bottom - colorRect.top) / 2;
			if (x < colorRect.left)
				x = w;
			else if (x >= colorRect.right)
				x = colorBitmap.getWidth() - w;
			else
				x = x - colorRect.left;
			if (colorRect.right - colorRect.left > 0)
				percent = 1f * x / (colorRect.right - colorRect.left);
		} else {
			x = (colorRect.right - colorRect.left) / 2;
			y = selectionY;
			if (y < colorRect.top)
				y = w;
			else if (y >= colorRect.bottom)
				y = colorBitmap.getHeight() - w;
			else
				y = y - colorRect.top;
			if (colorRect.bottom - colorRect.top > 0)
				percent = 1f * y / (colorRect.bottom - colorRect.top);
		}
		selectedColor = normalizeColor(colorBitmap.getPixel(x, y));
		return selectedColor;
	}



	public void loadSavedPercent() {
		SharedPreferences preferences = AppSettings.sharedPrefs;
		if (preferences == null)
			return;
		// Defaults to 1, the far end of the bar, when nothing is stored.
		percent = preferences.getFloat(PREF_COLOR_PERCENT, 1);
		if (colorRect.right == 0)
			layoutColorRect();
		// Only the coordinate along the bar moves: percent 0.5 on a bar from 35 to 565 gives 35 +
		// 265 = 300. No listener is notified.
		if (orientation == Orientation.HORIZONTAL)
			selectionX = (int) (percent
					* (colorRect.right - colorRect.left) + colorRect.left);
		else
			selectionY = (int) (percent
					* (colorRect.bottom - colorRect.top) + colorRect.top);
		invalidate();
	}

	public int[] defaultColors() {
		// Black, followed by the hue circle from red back to red; the eight stops are spaced
		// evenly because setColors passes no positions.
		int[] colors = new int[8];
		colors[0] = Color.rgb(0, 0, 0);
		colors[1] = Color.rgb(255, 0, 0);
		colors[2] = Color.rgb(255, 255, 0);
		colors[3] = Color.rgb(0, 255, 0);
		colors[4] = Color.rgb(0, 255, 255);
		colors[5] = Color.rgb(0, 0, 255);
		colors[6] = Color.rgb(255, 0, 255);
		colors[7] = Color.rgb(255, 0, 0);
		return colors;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (gradientDirty)
			drawColorGradient();
		canvas.drawBitmap(colorBitmap, null, colorRect, bitmapPaint);
		if (indicatorEnabled) {
			if (indicatorDirty)
				drawIndicator();
			// The indicator bitmap is repainted only when dirty but repositioned on every draw,
			// centred on the selection.
			indicatorRect.set(selectionX - indicatorRadius, selectionY
					- indicatorRadius, selectionX + indicatorRadius, selectionY
					+ indicatorRadius);
			canvas.drawBitmap(indicatorBitmap, null, indicatorRect,
					bitmapPaint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		paddingTop = getPaddingTop();
		paddingLeft = getPaddingLeft();
		contentBottom = getMeasuredHeight() - getPaddingBottom();
		contentRight = getMeasuredWidth() - getPaddingRight();

		// Places the selection at the view centre when the two coordinates are equal, which
		// includes the initial unplaced state, or when Y is unset.
		if (selectionX == selectionY || selectionY == Integer.MAX_VALUE) {
			selectionX = getWidth() / 2;
			selectionY = getHeight() / 2;
		}
		layoutColorRect();

		// The gradient endpoints follow the colorRect size, so it is rebuilt after layoutColorRect
		// has resized the rect.
		if (colors == null)
			setColors(defaultColors());
		else
			setColors(colors);
		// setColors has already marked the gradient dirty, so the blank new bitmaps are painted on
		// the next onDraw.
		createBitmaps();
		if (indicatorEnabled)
			indicatorDirty = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize, heightSize;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// For AT_MOST and UNSPECIFIED the suggested minimum plus padding is used; the floors below
		// apply in every mode, so a horizontal wrap_content view with no minimum or padding
		// measures 420x70.
		if (widthMode != MeasureSpec.EXACTLY) {
			widthSize = getSuggestedMinimumWidth() + getPaddingLeft()
					+ getPaddingRight();
		}
		int width = widthSize;
		if (heightMode != MeasureSpec.EXACTLY) {
			heightSize = getSuggestedMinimumHeight() + getPaddingTop()
					+ getPaddingBottom();
		}
		int height = heightSize;
		width = Math.max(width,
				orientation == Orientation.HORIZONTAL ? LONG_SIZE : SHORT_SIZE);
		height = Math.max(height,
				orientation == Orientation.HORIZONTAL ? SHORT_SIZE : LONG_SIZE);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());

		this.selectionX = savedState.selectionX;
		this.selectionY = savedState.selectionY;
		this.colors = savedState.colors;
		this.colorBitmap = savedState.colorBitmap;
		if (indicatorEnabled) {
			this.indicatorBitmap = savedState.indicatorBitmap;
			this.indicatorDirty = true;
		}
		// Forces the gradient to be repainted into the restored bitmap on the next draw.
		this.gradientDirty = true;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState state = new SavedState(superState);

		state.selectionX = selectionX;
		state.selectionY = selectionY;
		state.colors = colors;
		state.colorBitmap = colorBitmap;
		if (indicatorEnabled)
			state.indicatorBitmap = indicatorBitmap;

		return state;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// Touches outside the bar move nothing; only a release there ends tracking and reports the
		// colour at the last selection. The event is still consumed, so the rest of the gesture
		// arrives.
		if (!isInsideRange(x, y)) {
			if (event.getActionMasked() == MotionEvent.ACTION_UP
					&& changeListener != null) {
				changeListener.onStopTrackingTouch(this);
				changeListener.onColorChanged(this, sampleColor());
			}
			return true;
		}
		// The cross-axis coordinate is pinned to the view centre so the indicator stays on the
		// bar.
		if (orientation == Orientation.HORIZONTAL) {
			selectionX = x;
			selectionY = getHeight() / 2;
		} else {
			selectionX = getWidth() / 2;
			selectionY = y;
		}
		// On press, onStartTrackingTouch comes before the first colour; on release,
		// onStopTrackingTouch comes before the final one. The colour, and with it percent, is
		// sampled only when a listener is set.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			if (changeListener != null) {
				changeListener.onStartTrackingTouch(this);
				sampleColor();
				changeListener.onColorChanged(this, selectedColor);
			}
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
			if (changeListener != null) {
				changeListener.onStopTrackingTouch(this);
				sampleColor();
				changeListener.onColorChanged(this, selectedColor);
			}
		} else if (changeListener != null) {
			sampleColor();
			changeListener.onColorChanged(this, selectedColor);
		}

		invalidate();
		return true;
	}

	public void resetToDefaultColors() {
		setColors(defaultColors());
	}

	public void savePercent() {
		SharedPreferences preferences = AppSettings.sharedPrefs;
		if (preferences == null)
			return;
		preferences.edit()
				.putFloat(PREF_COLOR_PERCENT, percent).apply();
	}

	public int getColor() {
		return sampleColor();
	}

	public int getIndicatorColor() {
		return indicatorColor;
	}

	public void setColor(int color) {
		// Stores the value only; the selection does not move, and the next sample overwrites it.
		this.selectedColor = color;
		invalidate();
	}

	public void setSelection(int x, int y) {
		// Points outside the bar's range are ignored; in range, both coordinates are taken as
		// given.
		if (!isInsideRange(x, y))
			return;
		selectionX = x;
		selectionY = y;
		if (indicatorEnabled)
			indicatorDirty = true;
		invalidate();
	}

	public void setColors(int... colors) {
		// The gradient spans 0 to the bar's length in bitmap coordinates and clamps beyond the
		// ends; LinearGradient needs at least two colours. Before the first layout colorRect is
		// empty, so onLayout calls this again with the stored array.
		gradient = null;
		this.colors = colors;
		if (orientation == Orientation.HORIZONTAL) {
			gradient = new LinearGradient(0, 0,
					colorRect.width(), 0, colors, null,
					Shader.TileMode.CLAMP);
		} else {
			gradient = new LinearGradient(0, 0,
					0, colorRect.height(), colors, null,
					Shader.TileMode.CLAMP);
		}
		gradientDirty = true;
		invalidate();
	}

	public void setIndicatorColor(int colorIndicator) {
		this.indicatorColor = colorIndicator;
		indicatorDirty = true;
		invalidate();
	}

	public void setOnColorPickerChangeListener(
			OnColorPickerChangeListener listener) {
		this.changeListener = listener;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
		this.indicatorDirty = true;
		this.gradientDirty = true;
		// Relayout recomputes the bar, the gradient direction and both bitmaps for the new
		// orientation.
		requestLayout();
	}

	/**
	 * Carries the selection, colours and both bitmaps across state saving. A Parcel is read in the
	 * exact order writeToParcel writes it: selectionX, selectionY, colorBitmap, colors,
	 * indicatorBitmap.
	 */
	private static class SavedState extends View.BaseSavedState {
		int[] colors;
		int selectionX, selectionY;
		Bitmap colorBitmap, indicatorBitmap = null;

		SavedState(Parcelable state) {
			super(state);
		}

		private SavedState(Parcel in) {
			super(in);
			selectionX = in.readInt();
			selectionY = in.readInt();
			colorBitmap = in.readParcelable(Bitmap.class.getClassLoader());
			colors = in.createIntArray();
			indicatorBitmap = in.readParcelable(Bitmap.class.getClassLoader());
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(selectionX);
			out.writeInt(selectionY);
			out.writeParcelable(colorBitmap, flags);
			out.writeIntArray(colors);
			// The indicator bitmap is written as null when absent, so reading stays in step.
			out.writeParcelable(indicatorBitmap, flags);
		}
	}
}
