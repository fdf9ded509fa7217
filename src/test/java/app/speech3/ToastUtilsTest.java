/*
 * Drives ToastUtils under Robolectric and idles the main looper by hand, so each assertion can
 * tell work that was only posted from work that has run. The toast test counts toasts before and
 * after a worker thread's request. The bar test attaches two views in turn to the activity's
 * content frame, then moves the looper's clock past the bar's time.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job: the app's messages (ToastUtils, through AppExecutor): a toast asked for off the main thread shows on it, an
 * empty one not at all; an in-screen bar sits at the bottom of the screen's content for its time, and a newer bar
 * takes the place of the one showing.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void toastFromABackgroundThreadShowsOnTheMainThread() throws Exception {
        // Runs anything already queued, so earlier work cannot raise the count after the baseline
        // below is taken.
        shadowOf(Looper.getMainLooper()).idle();
        int shown = ShadowToast.shownToastCount();
        Thread worker = new Thread(() -> ToastUtils.showToast(RuntimeEnvironment.getApplication(), "saved", Toast.LENGTH_SHORT));
        worker.start();
        worker.join();
        // The worker has finished but the count is unchanged: the toast was posted to the main
        // looper, not shown on the worker thread.
        assertEquals(shown, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        // Called on the test's own thread; the count stays at shown + 1, so the empty text
        // produced no toast.
        ToastUtils.showToast(RuntimeEnvironment.getApplication(), "", Toast.LENGTH_SHORT);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void barShowsAtTheBottomForItsTimeAndANewerOneReplacesIt() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout content = activity.findViewById(android.R.id.content);
        View first = new TextView(activity), second = new TextView(activity);

        // The test checks 30 as the bar's bottom margin, and 2000 as the time after which the bar
        // goes, which idleFor(2100) below passes.
        ToastUtils.showViewWithMargin(first, 30, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(content, first.getParent());
        assertEquals(30, ((ViewGroup.MarginLayoutParams) first.getLayoutParams()).bottomMargin);
        assertTrue(ToastUtils.isShowing());

        ToastUtils.showViewWithMargin(second, 30, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the second bar detached the first before attaching itself.
        assertNull(first.getParent());
        assertSame(content, second.getParent());

        // 2100 ms is 100 ms past the 2000 ms given, so the scheduled removal has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(second.getParent());
        assertFalse(ToastUtils.isShowing());
        // Takes the activity through the rest of its lifecycle before the test ends.
        controller.pause().stop().destroy();
    }
}
