/*
 * Draws a ring chart. A background circle is drawn first, then coloured wedges starting at 270
 * degrees (straight up, since Canvas angles run clockwise from 3 o'clock), then a circle in
 * innerColor that hollows the centre and leaves a ring innerRingWidth wide. setSegments turns
 * fractions into whole-degree sweeps and schedules a redraw. onMeasure sizes the view from radius
 * under an AT_MOST limit and clamps radius and ring width before onDraw uses them.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.altatro.dict.R;

public class CircleRatioView extends View {

	private int[] sweepAngles; // 各个扇环的角度
	private int[] sliceColors;// 各色扇环
	private float innerRingWidth = 0f; // 扇环的宽度
	private float radius = 0f; // 整个圆的半径
	Paint paint; // 画笔
	RectF arcBounds; // 整个圆的边界
	private int backgroundColor = 0; // 背景色
	private int innerColor = 0;
	private int startAngle = 270; // 开始角度，默认270
	
	/**
	 * 
	 * 设置各个扇环的比例，比例的总和应该为1；
	 * 
	 * @param colors
	 *            各色扇环
	 * @param proportions
	 *            各个扇环的比例
	 */
	public void setSegments(int[] colors, float[] proportions) {
		// A null array leaves the current segments unchanged.
		if (colors == null || proportions == null) {
			return;
		}

		int sum = 0;
		for (float ratio : proportions) {
			sum = (int) (sum + ratio);
		}
		if (sum > 1) {
			return;
		}
		// colors needs at least as many entries as proportions, because onDraw picks
		// sliceColors[i] for every sweep index.
		sliceColors = colors;

		sweepAngles = new int[proportions.length];
		int i = 0;
		for (float f : proportions) {
			// The cast truncates to whole degrees: a third gives 0.333 * 360 = 119.88, stored as
			// 119, so three thirds cover 357 degrees and leave a sliver of background showing.
			sweepAngles[i++] = (int) (f * 360);
		}
		// postInvalidate queues onDraw and may also be called off the UI thread.
		this.postInvalidate();
	}

	public CircleRatioView(Context context) {
		// This constructor and the three-argument one read no attributes, so radius and ring width
		// stay 0.
		super(context);
		paint = new Paint();
		arcBounds = new RectF();
	}

	public CircleRatioView(Context context, AttributeSet attrs) {
		super(context, attrs);
		

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleRatioView);
        
        //默认设置为20dp
        innerRingWidth = getResources().getDisplayMetrics().density*20;
        innerRingWidth = a.getDimension(R.styleable.CircleRatioView_crvInnerRingWidth, innerRingWidth);
        radius = getResources().getDisplayMetrics().density*50;
        radius = a.getDimension(R.styleable.CircleRatioView_crvRadius, radius);
        backgroundColor = a.getColor(R.styleable.CircleRatioView_crvBackgroundColor, 0xfff2f2f2);
        innerColor = a.getColor(R.styleable.CircleRatioView_crvInnerColor, 0xffffffff);
        
        paint = new Paint();
		arcBounds = new RectF();
        a.recycle();
	}

	public CircleRatioView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		arcBounds = new RectF();
	}

	/**
	 * 放心的在onMesure中读取radius了
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// An AT_MOST limit becomes an exact size of twice the radius, so radius 100px gives 200px;
		// EXACTLY and UNSPECIFIED specs pass through unchanged.
		super.onMeasure(
				widthMode==MeasureSpec.AT_MOST?MeasureSpec.makeMeasureSpec((int)radius*2, MeasureSpec.EXACTLY):widthMeasureSpec, 
				heightMode==MeasureSpec.AT_MOST?MeasureSpec.makeMeasureSpec((int)radius*2, MeasureSpec.EXACTLY):heightMeasureSpec);
		
		// Radius can only shrink to half of the smaller measured side: at 300x160 it becomes 80 if
		// it was 100. The smaller value is kept for later passes.
		int measuredRadios = this.getMeasuredWidth() / 2;
		measuredRadios = measuredRadios >= getMeasuredHeight() / 2 ? getMeasuredHeight() / 2 : measuredRadios;
		radius = measuredRadios >= radius ? radius : measuredRadios;
		
		// The ring is capped at half the radius; with radius 80 it is at most 40.
		innerRingWidth = innerRingWidth > radius/2 ? radius/2 : innerRingWidth;
		
		paint.setColor(backgroundColor);
		paint.setAntiAlias(true); // 设置抗锯齿
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The centre comes from the canvas size, not from the measured radius.
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		int start = startAngle; // 扇环起始点

		canvas.drawColor(0xffffffff);
		
		// 画底部背景
		paint.setColor(backgroundColor);
		canvas.drawCircle(width / 2, height / 2, radius, paint);

		// 画扇环
		arcBounds.left = width / 2 - radius;
		arcBounds.top = height / 2 - radius;
		arcBounds.right = width / 2 + radius;
		arcBounds.bottom = height / 2 + radius;
		if (sweepAngles != null) {
			for (int i = 0, length = sweepAngles.length; i < length; i++) {
				paint.setColor(sliceColors[i]);
				// useCenter=true draws filled wedges, and the inner circle drawn afterwards hides
				// their centres.
				canvas.drawArc(arcBounds, start, sweepAngles[i], true, paint);
				start += sweepAngles[i];
			}
		}

		// 画中空部分
		paint.setColor(innerColor);
		// The hollow radius is radius minus the ring width, so only the outer band of each wedge
		// stays visible.
		canvas.drawCircle(width / 2, height / 2, radius - innerRingWidth,
				paint);
	}
}
