/*
 * Feeds synthetic touch events to a pull-to-refresh list and follows its state through the
 * header's top padding and tip text. A short pull shows the pull tip and snaps back, and a pull
 * past three header heights shows the release tip and refreshes once on release. Pulls during a
 * refresh are ignored, and updateLastUpdateTime closes the header after work posted to the main
 * looper. The refresh counter is the test's only sign that the listener fired.
 */
package com.kf5.sdk.system.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kf5.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** The support lists' pull to refresh: a pull past three header heights refreshes once on release, a short one not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshListViewTest {
    private Activity activity;
    private RefreshListView list;
    /**
     * Counts refresh callbacks; it starts at 0 for each test because JUnit builds a fresh instance
     * per test method.
     */
    private int refreshes;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RefreshListView(activity);
        list.addFooter();
        list.setOnRefreshListener(() -> refreshes++);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
    }

    @After
    public void tearDown() {
        activity.finish();
    }

    /**
     * Builds an event at x = 10 and the given y and hands it straight to onTouchEvent, bypassing
     * dispatch. The event is recycled because obtain takes it from a pool.
     */
    private void touch(int action, int y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        list.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aLongPullRefreshesOnceAndAShortOneNot() {
        // Adapter position 0 is the header. Its negative top padding hides it, so the negated
        // padding is the header's height.
        View header = list.getAdapter().getView(0, null, list);
        int height = -header.getPaddingTop();
        assertTrue(height > 0);
        TextView tips = header.findViewById(R.id.kf5_head_tipsTextView);

        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 130);
        assertEquals(activity.getString(R.string.kf5_pull_to_update), tips.getText().toString());
        // A 30-pixel pull moves the header by 10, a third of the distance, so the padding goes
        // from -height to -height + 10.
        assertEquals(-height + 10, header.getPaddingTop());
        touch(MotionEvent.ACTION_UP, 130);
        assertEquals(0, refreshes);
        // Released short of the threshold, no refresh fires and the header hides again.
        assertEquals(-height, header.getPaddingTop());

        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 130);
        // A total pull of 3 * height + 30 gives a padding of (3 * height + 30) / 3 - height = 10.
        // That is past fully shown, which switches the tip to "release".
        touch(MotionEvent.ACTION_MOVE, 100 + 3 * height + 30);
        assertEquals(activity.getString(R.string.kf5_release_to_update), tips.getText().toString());
        assertEquals(10, header.getPaddingTop());
        touch(MotionEvent.ACTION_UP, 100 + 3 * height + 30);
        assertEquals(1, refreshes);
        // Release starts the refresh: the header settles at padding 0, fully shown, with the
        // updating tip.
        assertEquals(0, header.getPaddingTop());
        assertEquals(activity.getString(R.string.kf5_updating), tips.getText().toString());

        // While refreshing a new pull does nothing.
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 130);
        touch(MotionEvent.ACTION_MOVE, 100 + 3 * height + 30);
        touch(MotionEvent.ACTION_UP, 100 + 3 * height + 30);
        assertEquals(1, refreshes);
        assertEquals(activity.getString(R.string.kf5_updating), tips.getText().toString());

        // The finished refresh closes the header.
        list.updateLastUpdateTime();
        // Idling the main looper for 600 ms lets the posted close run, and the padding returns to
        // -height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(-height, header.getPaddingTop());
    }
}
