/*
 * Hosts the radio setting fragment in a layout built in code, with a hidden view carrying the save
 * id next to the fragment's container. It listens for the preference-changed local broadcast. The
 * same key is opened twice, first without and then with confirmation, so the second open reads the
 * value stored by the first. Both opens write to the application's default shared preferences,
 * which the test reads back.
 */
package com.altatro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the radio setting page (RadioSettingFragment): one radio a value of the key's list, the stored value checked;
 * a choice is stored at once and announced, or, when a confirmation is asked, only once the host's save is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RadioSettingFragmentTest {
    /**
     * A key used only by this test, so the stored value does not collide with real settings.
     */
    private static final String KEY = "test_radio_key";

    /**
     * The activity built by the latest open call; the save button is looked up in it.
     */
    private FragmentActivity host;

    /**
     * Builds a new host each call and returns the fragment's radio group once the fragment has
     * been added synchronously.
     */
    private RadioGroup open(boolean confirm) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before the fragment is added, so its views inflate under an AppCompat theme.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        LinearLayout root = new LinearLayout(host);
        View save = new View(host);
        // The host supplies the save view by id; it starts GONE so the confirm test can see the
        // fragment reveal it.
        save.setId(R.id.save);
        save.setVisibility(View.GONE);
        FrameLayout container = new FrameLayout(host);
        // The container needs an id for the transaction to add the fragment into it.
        container.setId(View.generateViewId());
        root.addView(save);
        root.addView(container);
        host.setContentView(root);

        Bundle args = new Bundle();
        RadioSettingFragment.putKey(args, KEY);
        // The same array serves as values and titles, so each radio's text equals its stored
        // value.
        RadioSettingFragment.putValue(args, R.array.auto_close_time_intros);
        RadioSettingFragment.putTitle(args, R.array.auto_close_time_intros);
        RadioSettingFragment.putConfirm(args, confirm);
        // Default index 0, so with nothing stored the first radio is checked.
        RadioSettingFragment.putDefault(args, 0);
        RadioSettingFragment fragment = new RadioSettingFragment();
        fragment.setArguments(args);
        // commitNow runs the transaction at once, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment.getView().findViewById(R.id.radio_group);
    }

    @Test
    public void choiceIsStoredAtOnceOrOnSave() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String[] values = app.getResources().getStringArray(R.array.auto_close_time_intros);
        List<String> changed = new ArrayList<>();
        // Registered on the application context before the first open, so broadcasts from both
        // opens are received.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changed.add(intent.getStringExtra("preference"));
            }
        }, new IntentFilter("com.altatro.pref_changed_broadcast"));

        // One radio a value, titled from the list; the default is checked.
        RadioGroup group = open(false);
        // One radio for each array entry.
        assertEquals(values.length, group.getChildCount());
        assertEquals(values[2], ((RadioButton) group.getChildAt(2)).getText().toString());
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());

        // Without confirmation a tap stores the value and announces the key.
        changed.clear();
        group.getChildAt(2).performClick();
        // Local broadcasts are dispatched through the main looper, so it is idled before the
        // receiver's list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(values[2], prefs.getString(KEY, null));
        assertTrue(changed.contains(KEY));

        // With confirmation the host's save button shows; a tap changes nothing until save is tapped.
        group = open(true);
        // The second fragment reads the value stored by the first, values[2], and checks that
        // radio.
        assertTrue(((RadioButton) group.getChildAt(2)).isChecked());
        View save = host.findViewById(R.id.save);
        assertEquals(View.VISIBLE, save.getVisibility());
        // In confirm mode a tap only moves the check; the stored value stays values[2] until save
        // is clicked.
        group.getChildAt(4).performClick();
        assertEquals(values[2], prefs.getString(KEY, null));
        save.performClick();
        assertEquals(values[4], prefs.getString(KEY, null));
        // After saving, the checked radio is values[4], so the old one is cleared.
        assertFalse(((RadioButton) group.getChildAt(2)).isChecked());
    }
}
