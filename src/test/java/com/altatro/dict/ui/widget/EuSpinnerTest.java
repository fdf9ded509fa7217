/*
 * Builds EuSpinner through its chained setters and calls build last, then reads the selected
 * position. The spinner reads and writes the static EuApplication.preferences, which the test
 * points at real shared preferences so it can seed a value and read back what was stored. Each
 * setSelection is followed by idling the main looper before the stored value and the heard list
 * are checked.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.env.EuApplication;

/**
 * Job: a settings choice bound to a stored preference (EuSpinner): it opens on the stored value, or the default;
 * picking an item stores its value under the preference's type and tells the listener; an item that is locked
 * (a limited choice) is reported to the limit listener and not stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EuSpinnerTest {

    @Test
    public void opensOnTheStoredValueAndStoresWhatIsPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The spinner reads and writes this static field, so it has to be set before any spinner
        // is built.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // A stored 3 matches the value "3", the third item, so the spinner opens at position 2.
        EuApplication.preferences.edit().putInt("speed", 3).commit();
        List<String> heard = new ArrayList<>();

        EuSpinner spinner = new EuSpinner(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(spinner);
        // Values are strings stored under TYPE_INT, so picking "Slow" stores int 1; the limit list
        // names "Turbo", the item at position 3.
        spinner.spKey("speed").valueType(EuSpinner.TYPE_INT)
                .titleList(new String[]{"Slow", "Normal", "Fast", "Turbo"}).valueList(new String[]{"1", "2", "3", "4"})
                .defaultValue("2").setLimitItemValueInfo(1, new ArrayList<>(Arrays.asList("Turbo")))
                .selectedListener((position, title, value, key) -> heard.add(position + title + value + key));
        spinner.setMItemLimitListener(position -> heard.add("locked " + position));
        spinner.build();
        assertEquals(2, spinner.getSelectedItemPosition());

        // The test idles the main looper before checking, so any work the selection queued there
        // has run.
        spinner.setSelection(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, EuApplication.preferences.getInt("speed", 0));
        assertEquals(Arrays.asList("0Slow1speed"), heard);

        // Picking the locked "Turbo" leaves the stored 1 in place and reaches only the limit
        // listener, as "locked 3".
        spinner.setSelection(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, EuApplication.preferences.getInt("speed", 0));
        assertEquals(Arrays.asList("0Slow1speed", "locked 3"), heard);

        // With no stored key, the fresh spinner falls back to the default "2", which is position
        // 1. The last check shows that build does not write that default into preferences.
        EuApplication.preferences.edit().remove("speed").commit();
        EuSpinner fresh = new EuSpinner(activity);
        fresh.spKey("speed").valueType(EuSpinner.TYPE_INT)
                .titleList(new String[]{"Slow", "Normal"}).valueList(new String[]{"1", "2"}).defaultValue("2").build();
        assertEquals(1, fresh.getSelectedItemPosition());
        assertFalse(EuApplication.preferences.contains("speed"));
    }
}
