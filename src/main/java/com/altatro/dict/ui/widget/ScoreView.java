/*
 * Draws a score fraction as a clockwise ring arc that starts at twelve o'clock or, for any other
 * view type, as a vertical bar that fills up from the bottom, with an optional grow-in animation.
 * The constructors set default sizes and the background colour, then init builds the two paints
 * for the chosen type. onMeasure fixes the final size and both drawing rectangles, and recomputes
 * scorePercentValue, which onDraw turns into an arc sweep or a bar top. startScoreAnimation only
 * creates the animator. The next onDraw starts it, and each frame scales the drawn value by
 * animPercent until the animator clears itself at 1.
 */
package com.altatro.dict.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.altatro.dict.R;

import nullness.Nullable2;

public class ScoreView extends View {
    private static final int DEFAULT_HEIGHT_DP = 70;
    private static final int DEFAULT_WIDTH_DP = 6;
    private static final int DEFAULT_STROKE_SIZE_DP = 6;
    private static final int VIEW_TYPE_LINE_H = 0; //横向分数进度条
    private static final int VIEW_TYPE_LINE_V = 1; //纵向分数进度条
    private static final int VIEW_TYPE_CIRCLE = 2; //圆形分数进度条

    private int viewType = VIEW_TYPE_CIRCLE;
    private int bkgColor;
    private float strokeSize;
    /**
     * Score as a fraction of the full scale: 1 fills the whole ring or bar, and 0.5 fills half of
     * it.
     */
    private float score;
    /**
     * Derived from score by updateScorePercentValue: degrees of sweep for the ring, or pixels of
     * bar height otherwise. It must be recomputed whenever score or viewHeight changes.
     */
    private float scorePercentValue;
    private int viewHeight, viewWidth;
    private Paint bkgPaint, forePaint;
    /**
     * Progress of the grow-in animation, from 0 to 1, multiplied into scorePercentValue while the
     * animator runs.
     */
    private float animPercent = 0f;
    private ValueAnimator showAnimator;
    /**
     * rectF holds the background and arc bounds. rectScore is copied from it in onMeasure, and
     * only its top is moved to draw the filled part of the bar.
     */
    private final RectF rectF = new RectF(), rectScore = new RectF();

    public ScoreView(Context context) {
        super(context);
        bkgColor = Color.GRAY;
        // These defaults stay in effect until onMeasure gets a bounded spec. strokeSize must be
        // set before init, which reads it.
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        init();
    }

    public ScoreView(Context context, int viewType) {
        super(context);
        bkgColor = Color.GRAY;
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        this.viewType = viewType;
        init();
    }

    public ScoreView(Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
        bkgColor = Color.GRAY;
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        // Attribute values: 0 horizontal, 1 vertical, 2 circle (the default). Both non-circle
        // values are drawn as the vertical bar.
        viewType = ta.getInt(R.styleable.ScoreView_viewType,VIEW_TYPE_CIRCLE);
        bkgColor = ta.getColor(R.styleable.ScoreView_bkgColor, getContext().getResources().getColor(R.color.score_view_bkg));
        init();
    }

    public ScoreView(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bkgColor = Color.GRAY;
        viewHeight = dip2px(context, DEFAULT_HEIGHT_DP);
        viewWidth = dip2px(context, DEFAULT_WIDTH_DP);
        strokeSize = dip2px(context, DEFAULT_STROKE_SIZE_DP);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        bkgColor = ta.getColor(R.styleable.ScoreView_bkgColor, getContext().getResources().getColor(R.color.score_view_bkg));
        init();
    }

    /**
     * Converts with rounding to the nearest pixel. For example, 70 dp at density 2.75 gives 192.5
     * + 0.5 = 193 px.
     */
    private int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    private void init() {
        bkgPaint = new Paint();
        bkgPaint.setColor(bkgColor);
        bkgPaint.setAntiAlias(true);
        // A ring is drawn as a stroked outline, strokeSize wide. Bars are filled shapes.
        if (viewType == VIEW_TYPE_CIRCLE) {
            bkgPaint.setStrokeWidth(strokeSize);
            bkgPaint.setStyle(Paint.Style.STROKE);
        } else {
            bkgPaint.setStyle(Paint.Style.FILL);
            bkgPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        forePaint = new Paint();
        forePaint.setColor(Color.GREEN);
        forePaint.setStrokeCap(Paint.Cap.ROUND);
        forePaint.setAntiAlias(true);
        if (viewType == VIEW_TYPE_CIRCLE) {
            forePaint.setStrokeWidth(strokeSize);
            forePaint.setStyle(Paint.Style.STROKE);
        } else {
            forePaint.setStyle(Paint.Style.FILL);
            // A bar has no outline, so the stroke inset is zeroed here, which lets onMeasure
            // stretch rectF over the whole view.
            strokeSize = 0;
        }
    }

    private void drawCircle(Canvas canvas) {
        // Centre and radius come from viewHeight alone, which onMeasure makes equal to viewWidth
        // for a ring. The radius is pulled in by strokeSize to keep the stroke on screen.
        canvas.drawCircle(viewHeight / 2, viewHeight / 2, viewHeight / 2 - strokeSize, bkgPaint);

        // On the first frame after startScoreAnimation, the animator is started and no arc is
        // drawn. Later frames draw the scaled arc until the animator clears itself, and after that
        // the full arc is drawn.
        if (showAnimator != null) {
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            } else {
                // Starts at -90 degrees, the top of the ring. Example: score 0.75 gives a
                // 270-degree sweep, so halfway through the animation (animPercent 0.5) the sweep
                // is 135 degrees.
                canvas.drawArc(rectF, -90, scorePercentValue * animPercent, false, forePaint);
            }
        } else {
            canvas.drawArc(rectF, -90, scorePercentValue, false, forePaint);
        }

    }

    private void drawLineH(Canvas canvas) {

    }

    private void drawLineV(Canvas canvas) {
        // The background is a full-size rounded rectangle whose corner radius is half the width,
        // giving round ends.
        canvas.drawRoundRect(rectF, viewWidth / 2, viewWidth / 2, bkgPaint);
        if (showAnimator != null) {
            if (!showAnimator.isStarted()) {
                showAnimator.start();
            } else {
                // The bar grows upward from the bottom. Example: height 200 and score 0.3 give
                // scorePercentValue 60, so at animPercent 1 the top sits at 140.
                rectScore.top = viewHeight - scorePercentValue * animPercent;
                canvas.drawRoundRect(rectScore, viewWidth / 2, viewWidth / 2, forePaint);
            }
        } else {
            rectScore.top = viewHeight - scorePercentValue;
            canvas.drawRoundRect(rectScore, viewWidth / 2, viewWidth / 2, forePaint);
        }
    }

    /**
     * Example: score 0.5 gives 180 degrees for a ring, or 100 px for a bar 200 px tall.
     */
    private void updateScorePercentValue() {
        if (viewType == VIEW_TYPE_CIRCLE) {
            scorePercentValue = score * 360;
        } else {
            scorePercentValue = viewHeight * score;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewType == VIEW_TYPE_CIRCLE) {
            drawCircle(canvas);
        } else {
            drawLineV(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int hightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int hightSpec = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED mode keeps the current size, which starts out as the dp defaults.
        if (widthMode != MeasureSpec.UNSPECIFIED) {
            viewWidth = widthSpec;
        }
        if (hightMode != MeasureSpec.UNSPECIFIED) {
            viewHeight = hightSpec;
            // A bar's length depends on viewHeight, so the value is recomputed as soon as the
            // height changes.
            updateScorePercentValue();
        }
        if (viewType == VIEW_TYPE_CIRCLE) {
            // A ring is squared to the smaller side. For example, 300 by 200 becomes 200 by 200.
            viewHeight = viewWidth = Math.min(viewWidth, viewHeight);
            updateScorePercentValue();
        }
        setMeasuredDimension(viewWidth, viewHeight);
        if (viewType == VIEW_TYPE_CIRCLE) {
            // Insets the arc bounds by the stroke width so the stroked ring fits inside the view.
            // For bars strokeSize is 0, so the bounds are the full view.
            rectF.left = strokeSize;
            rectF.top = strokeSize;
            rectF.right = viewWidth - strokeSize;
            rectF.bottom = viewHeight - strokeSize;
        } else {
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = viewWidth;
            rectF.bottom = viewHeight;
        }
        // rectScore starts equal to rectF. The draw methods then move only its top.
        rectScore.set(rectF);
    }

    public void setForegroundColor(int color) {
        forePaint.setColor(color);
    }

    /**
     * Only stores the value and recomputes the derived sweep or height. It is drawn on the next
     * onDraw.
     */
    public void setScorePercent(float score) {
        this.score = score;
        updateScorePercentValue();
    }

    /**
     * Creates a decelerating 0-to-1 animator lasting 600 ms without starting it. The invalidate
     * posted below triggers onDraw, which starts it.
     */
    public void startScoreAnimation() {
        showAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        showAnimator.setDuration(600);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                animPercent = value;
                // Clearing the animator at exactly 1 makes later draws use the unscaled value.
                if (animPercent == 1.0f) {
                    showAnimator = null;
                }
                postInvalidate();
            }
        });
        postInvalidate();
    }
}
