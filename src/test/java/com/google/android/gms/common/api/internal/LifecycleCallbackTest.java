/*
 * Tests Play services' lifecycle callbacks on a headless fragment that getFragment attaches to an
 * activity. A Recording callback logs every lifecycle call it receives and saves a string under
 * its own tag. The tests check that a callback added after resume catches up in order once the
 * main looper idles, that later steps are forwarded, and that a recreated activity hands each
 * callback back the state saved under its tag. A plain Activity gets the platform fragment
 * instead.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import apiinternal.LegacyLifecycleFragment;
import apiinternal.LifecycleFragment;
import apiinternal.LifecycleFragmentImpl;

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
 * Play services' lifecycle callbacks: the headless fragment that getFragment adds to an activity,
 * a callback added late catching up on the steps it missed, later steps forwarded, and each
 * callback's state saved and given back under its own tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifecycleCallbackTest {

    /**
     * Logs each forwarded lifecycle call as a string in steps. saved is the value this callback
     * writes under key "v" into its own bundle.
     */
    static final class Recording extends LifecycleCallback {
        final List<String> steps = new ArrayList<>();
        final String saved;

        Recording(LifecycleFragment fragment, String saved) {
            super(fragment);
            this.saved = saved;
        }

        @Override
        public void onCreate(Bundle state) {
            // The entry reads "create:null" when no saved bundle came back; otherwise it ends with
            // the bundle's "v" value.
            steps.add("create:" + (state == null ? null : state.getString("v")));
        }

        @Override
        public void onStart() {
            steps.add("start");
        }

        @Override
        public void onResume() {
            steps.add("resume");
        }

        @Override
        public void onStop() {
            steps.add("stop");
        }

        @Override
        public void onSaveInstanceState(Bundle out) {
            out.putString("v", saved);
        }
    }

    @Test
    public void aLateCallbackCatchesUpThenFollowsAndItsStateComesBackUnderItsTag() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        LifecycleFragment fragment = LifecycleCallback.getFragment(controller.get());
        assertTrue(fragment instanceof LifecycleFragmentImpl);
        // A second getFragment call on the same activity must return the same fragment, not attach
        // another.
        assertSame(fragment, LifecycleCallback.getFragment(controller.get()));

        Recording first = new Recording(fragment, "one");
        fragment.addCallback("first", first);
        fragment.addCallback("second", new Recording(fragment, "two"));
        // Registering a second callback under the tag "first" is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> fragment.addCallback("first", first));
        // The activity is already resumed, so the catch-up calls arrive only once the main looper
        // runs. first then sees create with no state, start and resume, in that order.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("create:null", "start", "resume"), first.steps);

        controller.pause().stop();
        // Recording has no onPause, so "stop" is the fourth entry, at index 3.
        assertEquals("stop", first.steps.get(3));
        Bundle saved = new Bundle();
        // The saved bundle carries each callback's own bundle under its tag.
        controller.saveInstanceState(saved);

        // Rebuilding from the saved bundle gives a new activity whose fragment still has the state
        // saved earlier.
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
        LifecycleFragment restored = LifecycleCallback.getFragment(again);
        Recording late = new Recording(restored, null);
        // Registering under "second" hands late the bundle that the earlier "second" callback
        // saved, so its create step reads "two" even though late itself saves null.
        restored.addCallback("second", late);
        ShadowLooper.idleMainLooper();
        assertEquals("create:two", late.steps.get(0));
    }

    @Test
    public void aPlainActivityGetsThePlatformFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        assertTrue(fragment instanceof LegacyLifecycleFragment);
        // The looper is idled before getHostActivity so the fragment's attach has run.
        ShadowLooper.idleMainLooper();
        assertSame(activity, fragment.getHostActivity());
    }
}
