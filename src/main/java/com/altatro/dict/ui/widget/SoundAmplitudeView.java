/*
 * Draws a voice-level wave on its own drawing surface. updateDb turns each level into mAmplitude
 * and calls doDraw synchronously. doDraw paints five tapering sine curves and advances the phase,
 * so successive calls make the wave travel. Drawing happens only between surfaceCreated and
 * surfaceDestroyed, tracked by the volatile isCreated flag. The background comes from a theme
 * attribute, optionally overridden by layout attributes, and the wave colour comes from the app's
 * theme colour.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

public class SoundAmplitudeView extends SurfaceView implements SurfaceHolder.Callback {

    private Paint mPrimaryPaint;
    private Paint mSecondaryPaint;
    private Path mPath;
    private volatile boolean isCreated = false;
    int backColor = Color.WHITE;
    private int factor = 1;

    /**
     * MAX only grows from its start of 5000, so levels are scaled against the loudest value seen
     * so far.
     */
    float MAX = 5000;
    float MIN = 0;
    private float mPrimaryWidth = 6;
    private float mSecondaryWidth = 4;
    private float mAmplitude = 0.1575f;
    private int mWaveColor = Color.DKGRAY;
    private int mDensity = 2;
    private int mWaveCount = 5;
    private float mFrequency = 0.1875f;
    private float mPhaseShift = -0.375f;
    /**
     * Starts one shift in, and doDraw moves it by a further −0.375 on every frame.
     */
    private float mPhase = mPhaseShift;

    private static final float MIN_AMPLITUDE = 0.1575f;
    private static final int[] mAttr = new int[]{R.attr.soundWaveBackgroundColor};

    public SoundAmplitudeView(Context context) {
        super(context);
        init();
    }


    public SoundAmplitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initBgColor(attrs);
    }

    public SoundAmplitudeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
        initBgColor(attrs);
    }

    private void init() {
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(mAttr[0], value, true);
        backColor = value.data;
        mWaveColor = EuUtil.getThemeColor(getContext());
        mPrimaryPaint = new Paint();
        mPrimaryPaint.setStrokeWidth(mPrimaryWidth);
        mPrimaryPaint.setAntiAlias(true);
        mPrimaryPaint.setStyle(Paint.Style.STROKE);
        mPrimaryPaint.setColor(mWaveColor);

        mSecondaryPaint = new Paint();
        mSecondaryPaint.setStrokeWidth(mSecondaryWidth);
        mSecondaryPaint.setAntiAlias(true);
        mSecondaryPaint.setStyle(Paint.Style.STROKE);
        mSecondaryPaint.setColor(mWaveColor);
        mPath = new Path();
    }

    private void initBgColor(AttributeSet attrs) {
        TypedArray array_color = getContext().obtainStyledAttributes(attrs, R.styleable.SoundAmplitudeView);
        int defaultColor = Color.WHITE;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, mAttr);
            defaultColor = array.getColor(0, backColor);
        }
        // The layout's backColor wins. Otherwise the theme attribute given in the layout is used,
        // else the value resolved in init; with no attrs the fallback is white.
        backColor = array_color.getColor(R.styleable.SoundAmplitudeView_backColor, defaultColor);
    }


    protected void doDraw() {
        if (!isCreated)
            return;

        Canvas canvas = getHolder().lockCanvas();
        if (canvas != null) {

            int width = getWidth();
            int height = getHeight();
            canvas.drawColor(backColor);
            float halfHeight = height / 2.00f;
            float halfWidth = width / 2.00f;
            // The tallest curve peaks a quarter of the height from the centre, less 4 px, before
            // the amplitude and factor are applied.
            float maxAmplitude = halfHeight / 2.00f - 4.0f;

            for (int i = 0; i < mWaveCount; ++i) {
                // For five waves, progress is 1, 0.8, 0.6, 0.4 and 0.2, giving amplitude weights
                // of 1, 0.7, 0.4, 0.1 and −0.2, so the last curve is mirrored. The second curve's
                // alpha is about 0.87 × 255 = 221 and later curves fade further, while the first
                // keeps the primary paint at full alpha.
                float progress = 1.0f - 1.0f * i / mWaveCount;
                float normedAmplitude = (1.5f * progress - 0.5f) * mAmplitude * factor;
                float multiplier = (float) Math.min(1.0, progress / 3.0f * 2.0f + (1.0f / 3.0f));
                if (i != 0) {
                    mSecondaryPaint.setAlpha((int) (multiplier * 255));
                }

                mPath.reset();

                for (int x = 0; x < width + mDensity; x += mDensity) {
                    // A parabola that is 1 at the centre and 0 at both edges pins the ends of
                    // every curve to the middle line. The loop runs one step past the width so the
                    // path reaches the right edge.
                    float scaling = (float) (1 - Math.pow(1.00f / halfWidth * (x - halfWidth), 2));
                    float y = scaling * maxAmplitude * normedAmplitude * (float) Math.sin(180.00f * x * mFrequency / (width * Math.PI) + mPhase) + halfHeight;

                    if (x == 0) {
                        mPath.moveTo(x, y);
                    } else {
                        mPath.lineTo(x, y);
                    }
                }

                if (i == 0) {
                    canvas.drawPath(mPath, mPrimaryPaint);
                } else {
                    canvas.drawPath(mPath, mSecondaryPaint);
                }
            }

            mPhase += mPhaseShift;

            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Values below 1 are raised to 1.
     */
    public void setFactor(int factor) {
        this.factor = Math.max(factor, 1);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        // The new surface is cleared to the background before any wave is drawn, and only then is
        // drawing allowed.
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(backColor);
        }
        surfaceHolder.unlockCanvasAndPost(canvas);
        isCreated = true;

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        isCreated = false;
    }

    public void updateDb(int db) {
        if (db > MAX) {
            MAX = db;
        } else if (db < MIN) {
            MIN = db;
        }

        // Example with MAX 5000: a level of 1000 gives 0.2^0.4 ≈ 0.525. A level of 200 gives about
        // 0.276, which is below 0.3, so the wave drops to a near-flat 0.05.
        float newRatio = (db / MAX);
        newRatio = (float) Math.pow(newRatio, 0.4);
        if (newRatio < 0.3) {
            newRatio = 0.05f;
        }
        mAmplitude = newRatio;
        doDraw();
    }
}
