/*
 * Builds a two-level menu (a header with an Edit action holding a two-item check group, plus a
 * lone checkable item), drives SelectableListAdapter through onRowClicked, and checks both the
 * check states and the events its select listener hears. Rows are counted flat with the header
 * first, so the row indices used below are 0 for the header, 1 for Time, 2 for A-Z and 3 for
 * Reverse.
 */
package com.altatro.dict.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The study list's category and order menu: check groups, lone toggles and section actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectableListAdapterTest {

    @Test
    public void aTapChecksOneOfItsGroupTogglesALoneItemAndReportsASectionAction() {
        SelectableListAdapter.MenuItem2 header = new SelectableListAdapter.MenuItem2("Lists").withItemId(1);
        header.setSubtitle("Edit", 99);
        SelectableListAdapter.MenuItem2 time = new SelectableListAdapter.MenuItem2(0, "Time").withItemId(2);
        SelectableListAdapter.MenuItem2 alpha = new SelectableListAdapter.MenuItem2(0, "A-Z").withItemId(3);
        SelectableListAdapter.MenuItem2 reverse = new SelectableListAdapter.MenuItem2(0, "Reverse").withItemId(4);
        // Time and A-Z share one check group, so checking one must clear the other; Time starts
        // checked so that the first tap has something to clear.
        time.setCheckGroup(alpha);
        time.setChecked(true);
        // Reverse is checkable but in no group, so each tap flips only its own state.
        reverse.checkable = true;
        header.addSubItem(time);
        header.addSubItem(alpha);
        ArrayList<SelectableListAdapter.MenuItem2> items = new ArrayList<>();
        items.add(header);
        items.add(reverse);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectableListAdapter adapter = new SelectableListAdapter(activity, items);
        List<Object[]> heard = new ArrayList<>();
        // Each event is kept as [itemId, checked]; itemId comes back as a long, hence the 3L and
        // 99L below.
        adapter.setSelectListener((item, checked) -> heard.add(new Object[]{item.itemId, checked}));

        assertEquals(4, adapter.getCount());
        // addSubItem links each child back to its header.
        assertEquals(header, time.parent);
        adapter.onRowClicked(2); // A-Z
        assertTrue(alpha.isChecked());
        assertFalse(time.isChecked());
        adapter.onRowClicked(3); // reverse, twice
        adapter.onRowClicked(3);
        assertFalse(reverse.isChecked());
        adapter.onRowClicked(0); // the header's Edit action
        // Four events arrive in order: A-Z checked (id 3, true), then the two Reverse taps (true,
        // then false), then the header's Edit action, reported under its subtitle id 99 with
        // checked false.
        assertEquals(4, heard.size());
        assertEquals(3L, heard.get(0)[0]);
        assertEquals(true, heard.get(0)[1]);
        assertEquals(true, heard.get(1)[1]);
        assertEquals(false, heard.get(2)[1]);
        assertEquals(99L, heard.get(3)[0]);
        assertEquals(false, heard.get(3)[1]);
    }
}
