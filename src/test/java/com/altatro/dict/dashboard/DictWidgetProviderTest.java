/*
 * Places two dictionary widgets through Robolectric's ShadowAppWidgetManager, which runs the
 * provider's update and inflates each widget's remote views. The test then checks the hint text
 * and which activity each of four taps starts. flagsOf afterwards looks up the pending intents the
 * provider registered, keyed by request code and target screen, to read their flags. The tap
 * helper clears earlier started activities first, so each lookup sees only the intent from its own
 * click.
 */
package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The dictionary home-screen widget (DictWidgetProvider): an update fills every placed widget with the search
 * hint and the four taps (the app, the typed search, the quick search, the camera), each opening its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DictWidgetProviderTest {

    /** The screen that a tap on the widget's view opens. */
    private static String tap(View widget, int id) {
        Application app = RuntimeEnvironment.getApplication();
        // With the queue cleared, a tap that starts nothing fails the assertNotNull instead of
        // returning an intent left over from the previous tap.
        shadowOf(app).clearNextStartedActivities();
        // performClick returns true only when a click listener is attached, so this also proves
        // that the view was wired.
        assertTrue(widget.findViewById(id).performClick());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started.getComponent().getClassName();
    }

    /** The flags of the intent that the widget's pending intent (request code, screen) holds. */
    private static int flagsOf(int requestCode, Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_NO_CREATE returns an existing matching pending intent or null, so this finds the
        // one the provider made without creating a new one; both the request code and the intent's
        // target class must match.
        PendingIntent pending = PendingIntent.getActivity(app, requestCode, new Intent(app, screen),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(pending);
        // getSavedIntent yields the intent wrapped inside the pending intent, whose flags are
        // compared below.
        return shadowOf(pending).getSavedIntent().getFlags();
    }

    @Test
    public void updateBindsTheHintAndEachTapToItsScreen() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Two widget ids are created, so the loop checks that every placed widget is filled, not
        // only the first.
        int[] ids = widgets.createWidgets(DictWidgetProvider.class, R.layout.widget_dict, 2);

        for (int id : ids) {
            View widget = widgets.getViewFor(id);
            assertEquals("Search Dictionary",
                    ((TextView) widget.findViewById(R.id.widget_search_bar)).getText().toString());
            assertEquals(MainTabActivity.class.getName(), tap(widget, R.id.widget_open_app));
            // The search bar and the quick-search button both open QuickSearchActivity; two
            // pending intents to it exist, under request codes 0 and 1.
            assertEquals(QuickSearchActivity.class.getName(), tap(widget, R.id.widget_search_bar));
            assertEquals(QuickSearchActivity.class.getName(), tap(widget, R.id.widget_quick_search));
            assertEquals(CameraCaptureActivity.class.getName(), tap(widget, R.id.widget_camera));
        }

        // The comparisons use equality, not a bit test, so each saved intent must carry exactly
        // these flags. The app and search taps use a new task with no animation; the camera tap
        // (request code 2) carries only exclude-from-recents.
        int newTaskNoAnimation = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION;
        assertEquals(newTaskNoAnimation, flagsOf(1, MainTabActivity.class));
        assertEquals(newTaskNoAnimation, flagsOf(0, QuickSearchActivity.class));
        assertEquals(newTaskNoAnimation, flagsOf(1, QuickSearchActivity.class));
        assertEquals(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, flagsOf(2, CameraCaptureActivity.class));
    }
}
