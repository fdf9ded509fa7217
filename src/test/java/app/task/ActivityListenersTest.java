/*
 * Registers three success listeners on one task: one tied to an activity that will be stopped, one
 * tied to an activity left running, and one with no activity. It stops the first activity before
 * the result is set, then checks which listeners were called and in what order.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Task listeners tied to an activity: once that activity stops they are dropped, while those of a
 * running activity and those given no activity still hear the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityListenersTest {

    @Test
    public void aStoppedActivitysListenersHearNothing() {
        ActivityController<FragmentActivity> stopped = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity running = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        List<String> heard = new ArrayList<>();
        source.getTask().addOnSuccessListener(stopped.get(), value -> heard.add("stopped:" + value));
        source.getTask().addOnSuccessListener(running, value -> heard.add("running:" + value));
        source.getTask().addOnSuccessListener(value -> heard.add("plain:" + value));
        // Lets the activities' setup and the listener registrations settle before the stop.
        ShadowLooper.idleMainLooper();

        // The stop comes before setResult, so the stopped activity's listener is already dropped
        // when the result arrives.
        stopped.pause().stop();
        source.setResult("r");
        ShadowLooper.idleMainLooper();
        // The two remaining listeners are heard in the order they were added.
        assertEquals(List.of("running:r", "plain:r"), heard);
    }
}
