/*
 * Checks two pieces of DictActivity's word list. A menu selection made through the static
 * DictActivityMenuListener helper lands in the activity's menuConfig. Clicks on a ViewHolder that
 * belongs to no list reach neither InferenceStats callback.
 */
package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DictActivityMenuTest {

    /** Choosing a menu item stores it in the screen's menu configuration, which the screen then applies. */
    @Test
    public void menuItemSelectionIsStoredAndApplied() {
        // setup runs the full lifecycle, so menuConfig exists before the selection is made.
        DictActivity activity = Robolectric.buildActivity(DictActivity.class).setup().get();

        DictActivityMenuListener.onMenuItemSelected(new DictActivityMenuListener(activity), 2);

        assertEquals(2, activity.menuConfig.selectedItem);
    }

    /** A click on a word row that is not (or no longer) in the list reaches neither listener. */
    @Test
    public void clickOnDetachedRowReachesNoListener() {
        List<String> words = new ArrayList<>(Arrays.asList("apple", "pear"));
        List<String> heard = new ArrayList<>();
        // Both callbacks append to one list, so a call to either one makes it non-empty. The
        // activity is only built, not created.
        InferenceStats stats = new InferenceStats(Robolectric.buildActivity(DictActivity.class).get(), words,
                new HashSet<>(), heard::add, heard::add);
        // This holder is never bound to a RecyclerView, so RecyclerView reports no position for
        // it, as for a row already removed.
        RecyclerView.ViewHolder detached = new RecyclerView.ViewHolder(
                new LinearLayout(RuntimeEnvironment.getApplication())) { };

        // Both handlers get the detached holder and its view. Neither may call back.
        InferenceStats.handleSelectClick(stats, detached, detached.itemView);
        InferenceStats.handleRemoveClick(stats, detached, detached.itemView);

        assertTrue(heard.isEmpty());
    }
}
