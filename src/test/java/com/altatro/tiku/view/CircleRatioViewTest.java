package com.altatro.tiku.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam result's score ring (CircleRatioView): under an at-most size it takes its radius's square; an exact size
 * smaller than that shrinks the radius to fit and the ring to at most half of it; the category slices are drawn from
 * the top, each its share of the circle in its colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleRatioViewTest {

    /** A canvas of the view's size that records the circles' radii and the slices' start, sweep and colour. */
    private static final class Recorder extends Canvas {
        /**
         * The size comes from measuring, since this canvas has no bitmap of its own to give one.
         */
        final int width;
        final int height;
        final List<Float> circles = new ArrayList<>();
        final List<float[]> arcs = new ArrayList<>();

        Recorder(View view) {
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void drawColor(int color) {
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(radius);
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            // The colour is kept as a float; the expected values go through the same conversion,
            // so they still compare equal.
            arcs.add(new float[]{startAngle, sweepAngle, paint.getColor()});
        }
    }

    private static CircleRatioView ring() {
        Application app = RuntimeEnvironment.getApplication();
        // The sizes are given in px, so density doesn't scale them: radius 50, ring 20.
        return new CircleRatioView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.crvRadius, "50px").addAttribute(R.attr.crvInnerRingWidth, "20px").build());
    }

    @Test
    public void atMostTakesTheRadiusAndAnExactSizeShrinksRadiusAndRing() {
        CircleRatioView free = ring();
        free.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        // 100 is twice the 50 px radius, well under the 300 allowed.
        assertEquals(100, free.getMeasuredWidth());
        assertEquals(100, free.getMeasuredHeight());
        Recorder wide = new Recorder(free);
        free.onDraw(wide);
        // The first circle is the outer edge at the full radius.
        assertEquals(50f, wide.circles.get(0), 0f);
        assertEquals(30f, wide.circles.get(1), 0f);     // the hole: radius less the 20px ring

        CircleRatioView tight = ring();
        tight.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        assertEquals(60, tight.getMeasuredWidth());
        Recorder narrow = new Recorder(tight);
        tight.onDraw(narrow);
        // The radius shrinks to half the smaller side: 60 / 2 = 30.
        assertEquals(30f, narrow.circles.get(0), 0f);
        // A 20 px ring would be more than half of 30, so it is capped at 15, which leaves a 30 -
        // 15 = 15 px hole.
        assertEquals(15f, narrow.circles.get(1), 0f);   // the ring cut to half the radius
    }

    @Test
    public void slicesStartAtTheTopEachItsShare() {
        CircleRatioView view = ring();
        // The shares add up to only 0.75, so the rest of the circle gets no slice.
        view.setSegments(new int[]{Color.GREEN, Color.RED}, new float[]{0.25f, 0.5f});
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        Recorder canvas = new Recorder(view);
        view.onDraw(canvas);
        assertEquals(2, canvas.arcs.size());
        // 270 degrees is the top on the canvas, and 0.25 of 360 is a 90 degree sweep.
        assertArrayEquals(new float[]{270f, 90f, Color.GREEN}, canvas.arcs.get(0), 0f);
        // The next slice starts at 270 + 90 = 360, not wrapped to 0, and sweeps 0.5 * 360 = 180.
        assertArrayEquals(new float[]{360f, 180f, Color.RED}, canvas.arcs.get(1), 0f);
    }
}
