/*
 * Builds a TabHost with the tabs and tabcontent ids that setup needs, adds three tabs and shows
 * the middle one. It then hands the controller's fling listener a fast but short horizontal fling,
 * and expects the current tab to stay at index 1.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Swiping between the tabs of a tab host: a fling that is no page swipe leaves the shown tab as it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabSwipeControllerTest {
    @Test
    public void shortFlingStaysOnTheCurrentTab() {
        Context context = RuntimeEnvironment.getApplication();
        TabHost host = new TabHost(context);
        LinearLayout column = new LinearLayout(context);
        TabWidget tabs = new TabWidget(context);
        // TabHost.setup finds its children through android.R.id.tabs and android.R.id.tabcontent
        // and throws if either one is absent.
        tabs.setId(android.R.id.tabs);
        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        column.addView(tabs);
        column.addView(content);
        host.addView(column);
        host.setup();
        for (int i = 0; i < 3; i++) {
            View page = new View(context);
            content.addView(page);
            // Each tab's content factory returns its own page, which was already added to the
            // content frame.
            host.addTab(host.newTabSpec("t" + i).setIndicator("t" + i).setContent(tag -> page));
        }
        TabSwipeController controller = new TabSwipeController(context, host);
        host.setOnTabChangedListener(controller);
        // Starting from the middle tab means a swipe either way has a neighbour to go to, so
        // staying at 1 is not the effect of being at an edge.
        host.setCurrentTab(1);

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0);
        // The two events are 50 ms apart and move 50 px in x and 10 px in y, while the velocity
        // passed with them is 2000.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150, 110, 0);
        // 50px sideways is short of a swipe, however fast
        controller.new SwipeGestureListener().onFling(down, up, 2000, 0);

        assertEquals(1, host.getCurrentTab());
    }
}
