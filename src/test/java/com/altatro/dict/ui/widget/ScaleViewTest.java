/*
 * Sizes the scale at 400 by 80 and draws it once into a bitmap, then sends touches that vary only
 * in x and records each reported position and value. Touches go through dispatchTouchEvent with y
 * fixed at 10.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The word-card play speed scale: a touch picks the nearest stop of the drawn track, the pick is reported when the
 * finger lifts, and lifting again on the same stop reports nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScaleViewTest {

    @Test
    public void touchPicksTheNearestStopOnLift() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScaleView scale = new ScaleView(activity);
        List<String> picked = new ArrayList<>();
        scale.setOnItemSelectedListener((position, value) -> picked.add(position + " " + value));
        scale.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        scale.layout(0, 0, 400, 80);
        // drawing lays the five stops 100 px apart
        scale.draw(new Canvas(Bitmap.createBitmap(400, 80, Bitmap.Config.ARGB_8888)));

        // Nothing is reported while the finger moves. On lift at 290, the nearest stop, 300, is
        // position 3 and is reported with the value "1.25x".
        touch(scale, MotionEvent.ACTION_DOWN, 20);
        touch(scale, MotionEvent.ACTION_MOVE, 290);
        assertEquals(0, picked.size());
        touch(scale, MotionEvent.ACTION_UP, 290);
        assertEquals(List.of("3 1.25x"), picked);

        // 310 is also nearest stop 3, which is already picked, so lifting there reports nothing.
        touch(scale, MotionEvent.ACTION_DOWN, 310);
        touch(scale, MotionEvent.ACTION_UP, 310);
        assertEquals(1, picked.size());
        // 60 is 40 px from the stop at 100 and 60 px from the one at 0, so position 1 is reported.
        touch(scale, MotionEvent.ACTION_DOWN, 60);
        touch(scale, MotionEvent.ACTION_UP, 60);
        assertEquals(List.of("3 1.25x", "1 0.75x"), picked);
        activity.finish();
    }

    /**
     * Both event times are the current uptime; dispatchTouchEvent takes the view's full dispatch
     * path.
     */
    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
