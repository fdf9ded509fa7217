/*
 * Draws one line of text centred on a filled rounded rectangle or circle, with an optional stroked
 * border, all set from XML attributes read once in the constructor. onMeasure sizes any dimension
 * that is not EXACTLY to the text bounds plus padding, capped by the parent's size. onDraw paints
 * the shape, then the border or fill, then either the text or three small dots. The setters update
 * the stored fields and call invalidate or requestLayout so the next pass uses the new values.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.altatro.R;
import com.altatro.utils.UiUtils;

public class RoundTextView extends View {

	private String mTitleText;

	private int mTitleTextSize;

	private int mTitleTextColor;

	private int rtvBackgroundColor;

	private Paint mTitlePaint;

	private Rect mTitleBound;

	private float mCornerSize;

	private Paint paint;

	private Paint borderPaint;

	boolean mBold;

	// 是否显示三个点的结尾
	boolean showThreePoint = false;

	private int mBorderColor;

	private float borderWidth;

	private boolean isWithBorder;

	private boolean isCirCle = false;

	Paint.FontMetricsInt fontMetrics;

	public RoundTextView(Context context) {
		this(context, null);
	}

	public RoundTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.RoundTextView, defStyleAttr, 0);
		mTitleText = a.getString(R.styleable.RoundTextView_rtvText);
		rtvBackgroundColor = a.getColor(R.styleable.RoundTextView_rtvBackground,
				getResources().getColor(android.R.color.transparent));
		mTitleTextColor = a.getColor(R.styleable.RoundTextView_rtvTextColor, Color.WHITE);
		mTitleTextSize = a.getDimensionPixelSize(R.styleable.RoundTextView_rtvTextSize,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
						getResources().getDisplayMetrics()));
		// Corner size and border width are read as plain floats in dp; onDraw converts them to
		// pixels with dpToPx on each draw.
		mCornerSize = a.getFloat(R.styleable.RoundTextView_rtvCornerSize, 0);

		mBold = a.getBoolean(R.styleable.RoundTextView_rtvTextBold, false);

		mBorderColor = a.getColor(R.styleable.RoundTextView_rtvBorderColor, Color.BLACK);
		borderWidth = a.getFloat(R.styleable.RoundTextView_rtvBorderWidth,
				2.0f);

		isWithBorder = a.getBoolean(R.styleable.RoundTextView_rtvIsWithBorder, false);

		isCirCle = a.getBoolean(R.styleable.RoundTextView_rtvIsCircle, false);
		a.recycle();

		mTitlePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		mTitlePaint.setAntiAlias(true);
		if (mBold) {
			mTitlePaint.setStrokeWidth(1);
			mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		}
		mTitlePaint.setTextSize(mTitleTextSize);
		mTitlePaint.setTextAlign(Paint.Align.LEFT);
		mTitleBound = new Rect();

		// A missing or empty attribute becomes "", so getTextBounds here and measureText in onDraw
		// always get a non-null string.
		mTitleText = TextUtils.isEmpty(mTitleText) ? "" : mTitleText;
		mTitlePaint.getTextBounds(mTitleText, 0, mTitleText.length(), mTitleBound);

		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		borderPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	}

	public String getText() {
		return mTitleText;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Border width in pixels, used both as the stroke width and as the inset that keeps the
		// stroke inside the view.
		int bw = UiUtils.dpToPx(getContext(), borderWidth);
		if (isCirCle) {
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setColor(rtvBackgroundColor);
			if (isWithBorder) {
				borderPaint.setStyle(Paint.Style.STROKE);
				borderPaint.setStrokeWidth(UiUtils.dpToPx(getContext(), borderWidth));
				borderPaint.setAntiAlias(true);
				borderPaint.setDither(true);
				borderPaint.setColor(mBorderColor);
				// The radius is half the larger side minus the border width, so a 100x60 view with
				// a 2px border gets radius 48, centred at (50,30).
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2
						- bw, borderPaint);
				// The fill uses the same radius and is drawn after the stroke, so it covers the
				// inner half of the border line.
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2
						- bw, paint);
			} else {
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2,
						paint);
			}

		} else {
			// Inset by bw on every side; a 100x40 view with bw 4 gives the rectangle
			// (4,4)-(96,36).
			RectF rectF = new RectF(bw, bw, getMeasuredWidth() - bw, getMeasuredHeight() - bw);

			if (isWithBorder) {

				borderPaint.setStyle(Paint.Style.STROKE);
				// 宽度
				borderPaint.setStrokeWidth(UiUtils.dpToPx(getContext(), borderWidth));
				borderPaint.setAntiAlias(true);
				borderPaint.setDither(true);
				borderPaint.setColor(mBorderColor);
				canvas.drawRoundRect(rectF, UiUtils.dpToPx(getContext(), mCornerSize),
						UiUtils.dpToPx(getContext(), mCornerSize), borderPaint);

			} else {
				// With no border, the background fills the whole measured area.
				rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
			}

			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setColor(rtvBackgroundColor);
			canvas.drawRoundRect(rectF, UiUtils.dpToPx(getContext(), mCornerSize),
					UiUtils.dpToPx(getContext(), mCornerSize), paint);

		}
		mTitlePaint.setColor(mTitleTextColor);

		fontMetrics = mTitlePaint.getFontMetricsInt();
		// Centres the font's top-to-bottom box vertically: for height 100, top -30 and bottom 8,
		// baseline = (100-8-30)/2+30 = 61, so the box spans 31 to 69 around 50.
		int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2
				- fontMetrics.top;

		if (showThreePoint) {
			// Three dots of radius 2 at the centre and 8px to each side, drawn in the text colour.
			canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 2f, mTitlePaint);
			canvas.drawCircle(getWidth() / 2f - 8, getHeight() / 2f, 2f, mTitlePaint);
			canvas.drawCircle(getWidth() / 2f + 8, getHeight() / 2f, 2f, mTitlePaint);
		} else {
			// The x position uses the advance width from measureText, which centres the string
			// horizontally.
			canvas.drawText(mTitleText, (getMeasuredWidth() - mTitlePaint.measureText(mTitleText)) / 2,
					baseline, mTitlePaint);
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);

		int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

		int finalWidth = specSizeWidth, finalHeight = specSizeHeight;

		/**
		 * 如果是wrap_content设置为我们计算的值 否则：直接设置为父控件建议的值
		 */
		if (specModeWidth != MeasureSpec.EXACTLY)// wrap_content
		{
			mTitlePaint.setTextSize(mTitleTextSize);
			mTitlePaint.getTextBounds(mTitleText, 0, mTitleText.length(), mTitleBound);
			float textWidth = mTitleBound.width();
			int desired = (int) (getPaddingLeft() + textWidth + getPaddingRight());
			finalWidth = desired;
			finalWidth = finalWidth > specSizeWidth && specSizeWidth > 0 ? specSizeWidth
					: finalWidth;
		}
		// The height follows the same rule, using the tight text-bound height rather than the font
		// metrics used for the baseline.
		if (specModeHeight != MeasureSpec.EXACTLY) {
			mTitlePaint.setTextSize(mTitleTextSize);
			mTitlePaint.getTextBounds(mTitleText, 0, mTitleText.length(), mTitleBound);
			float textHeight = mTitleBound.height();
			int desired = (int) (getPaddingTop() + textHeight + getPaddingBottom());
			finalHeight = desired;
			finalHeight = finalHeight > specSizeHeight && specSizeHeight > 0 ? specSizeHeight
					: finalHeight;
		}

		setMeasuredDimension(finalWidth, finalHeight);
	}

	@Override
	public void setBackgroundColor(int color) {
		this.rtvBackgroundColor = color;
		invalidate();
	}

	public void setBorderColor(int color) {
		this.mBorderColor = color;
		invalidate();
	}

	public void setBorderWidth(float width) {
		this.borderWidth = width;
	}

	public void setCorner(float corner) {
		this.mCornerSize = corner;
		invalidate();
	}

	public void setIsCirCle(boolean isCirCle) {
		this.isCirCle = isCirCle;
	}

	public void setIsWithBorder(boolean isWithBorder) {
		this.isWithBorder = isWithBorder;
	}

	public void setText(String text) {
		// Null or empty becomes "", three-dot mode is cleared, and requestLayout lets onMeasure
		// recompute the size from the new text.
		mTitleText = TextUtils.isEmpty(text) ? "" : text;
		showThreePoint = false;
		requestLayout();
	}

	public void setTextBold(boolean mBold) {
		// Returns early when nothing changes; otherwise the FILL_AND_STROKE style with a 1px
		// stroke thickens the glyphs, and FILL with width 0 restores normal weight.
		if (this.mBold == mBold) {
			return;
		}
		if (mBold) {
			mTitlePaint.setStrokeWidth(1);
			mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		} else {
			mTitlePaint.setStrokeWidth(0);
			mTitlePaint.setStyle(Paint.Style.FILL);
		}
		this.mBold = mBold;
		invalidate();
	}

	public void setTextColor(int color) {
		this.mTitleTextColor = color;
		invalidate();
	}

	/**
	 * The size is applied to the paint at once and a layout pass is requested so the view can
	 * resize to fit it.
	 */
	public void setTextSize(int size) {
		this.mTitleTextSize = size;
		mTitlePaint.setTextSize(size);
		requestLayout();
		invalidate();
	}

	public void setTitleTextThreePoints() {
		// The dots replace the text on the next draw until setText is called again.
		showThreePoint = true;
		this.requestLayout();
	}

}
