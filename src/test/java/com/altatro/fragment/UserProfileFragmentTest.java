/*
 * Saves a nickname through NativeSettings, adds UserProfileFragment in mode 0 to a Robolectric
 * activity, and checks which parts of the page are shown. It then sends a settings-update local
 * broadcast once while the activity is stopped and once while it is resumed, and only the second
 * closes it. A second test adds the fragment in mode 1 after making sure the global ImageLoader is
 * initialized, then passes a bundle of two picture names through applyArguments and counts the
 * pager's pages.
 */
package com.altatro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.env.EuApplication;

/** The nickname page (UserProfileFragment in profile mode): the stored nickname, closed by a settings update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserProfileFragmentTest {

    @Test
    public void theNicknameIsShownAndASettingsUpdateClosesThePageOnlyWhileItIsStarted() throws Exception {
        // Set before the nickname is saved, so the save and the fragment share this preferences
        // object.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        NativeSettings.save(new JSONObject().put("nickname", "Ann"));
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        UserProfileFragment fragment = new UserProfileFragment();
        // Mode 0 is the nickname page: the pager is hidden and the name form is shown.
        fragment.setMode(0);
        // Added synchronously into the activity's content frame, so getView is non-null below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals("Ann", ((EditText) root.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.pager).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.relative).getVisibility());
        // the unchanged name sends nothing
        root.findViewById(R.id.ok).performClick();
        // The activity must still be running after OK with the name unchanged.
        assertFalse(activity.isFinishing());

        // what LoginFragment sends after a sign-in: stopped, the page ignores it; started, it closes
        Intent update = new Intent("com.altatro.setting_update");
        // Paused and stopped first, so the broadcast reaches the page while it is not started.
        controller.pause().stop();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        controller.start().resume();
        LocalBroadcastManager.getInstance(activity).sendBroadcast(update);
        // Local broadcasts are delivered on the main looper, so it is idled before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Once started again, the same update finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePhotoPageShowsThePicturesItIsGiven() {
        // ImageLoader is a process-wide singleton, and initializing it again when it is already
        // set up is avoided.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        UserProfileFragment fragment = new UserProfileFragment();
        // Mode 1 is the photo page, whose pager starts empty.
        fragment.setMode(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewPager pager = fragment.getView().findViewById(R.id.viewPagerId);
        assertEquals(0, pager.getAdapter().getCount());
        // the bundle's keys are hidden strings, which read as ""
        Bundle photos = new Bundle();
        photos.putStringArrayList("", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
        // Passing a null second argument, the two names in the bundle become two pager pages.
        fragment.applyArguments(photos, null);
        assertEquals(2, pager.getAdapter().getCount());
        // The activity is taken through its whole lifecycle so the fragment is torn down before
        // the next test.
        controller.pause().stop().destroy();
    }
}
