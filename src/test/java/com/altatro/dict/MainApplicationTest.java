/*
 * Checks the statics that the manifest's Application fills in onCreate: the instance, the
 * application context, the shared preferences also used by AppConfig, and the host read from
 * resources. It then drives a plain activity through resume and pause, to see the foreground flag
 * and current activity follow the activity's lifecycle.
 */
package com.altatro.dict;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.callback.AppConfig;
import app.callback.BaseStrings;
import app.env.EuApplication;

/**
 * Robolectric creates the Application that the manifest names; its onCreate sets up the app's shared state.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void onCreateSetsUpTheSharedStateAndTracksTheActivityInFront() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, EuApplication.instance);
        assertSame(app.getApplicationContext(), EuApplication.appContext);
        assertNotNull(EuApplication.preferences);
        assertSame(EuApplication.preferences, AppConfig.preferences);
        // The host must equal the string resource, so the value comes from resources rather than
        // from code.
        assertTrue(BaseStrings.dictHttpsHost.equals(app.getString(R.string.dict_https_host)));
        // Under the default Robolectric configuration, the app is not treated as a tablet.
        assertFalse(EuApplication.isTablet);

        // Before any activity is resumed, the app is not in the foreground.
        assertFalse(EuApplication.isAppInForeground());
        // setup drives the activity up to resumed, which is what turns the flag on and records it
        // as the current activity.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(EuApplication.isAppInForeground());
        assertSame(controller.get(), EuApplication.getCurrentActivity());
        controller.pause();
        assertFalse(EuApplication.isAppInForeground());
    }
}
