/*
 * Gives a three-column HeaderGridView a header with data, sets a four-item ArrayAdapter and lays
 * the grid out. It then checks the wrapping adapter that getAdapter returns for positions, items,
 * ids and enabled flags. The header is set before the adapter, and after the header is removed the
 * same wrapper object is checked again.
 */
package com.altatro.tiku.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The question bank's grid with a header row (HeaderGridView): the header takes a whole row (its data first, then
 * placeholders up to the column count), the items follow it, and a removed header gives its row back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderGridViewTest {

    @Test
    public void theHeaderFillsARowBeforeTheItemsAndItsRemovalShiftsThemBack() {
        Application app = RuntimeEnvironment.getApplication();
        HeaderGridView grid = new HeaderGridView(app);
        grid.setNumColumns(3);
        View header = new TextView(app);
        grid.addHeaderViewWithData(header, "title", false);
        grid.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, List.of("a", "b", "c", "d")));
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);

        ListAdapter adapter = grid.getAdapter();
        // Seven positions: the header and two placeholders fill the first row of three columns,
        // followed by the four items.
        assertEquals(7, adapter.getCount());
        assertEquals("title", adapter.getItem(0));
        // A placeholder slot returns null as its item.
        assertNull(adapter.getItem(2));
        assertEquals("a", adapter.getItem(3));
        assertEquals("d", adapter.getItem(6));
        // A placeholder's id is -1.
        assertEquals(-1, adapter.getItemId(1));
        // The header was added as not selectable, so its position is disabled.
        assertFalse(adapter.isEnabled(0));       // not selectable
        assertFalse(adapter.isEnabled(1));       // a placeholder
        assertTrue(adapter.isEnabled(3));
        // Because header slots are disabled, areAllItemsEnabled reports false.
        assertFalse(adapter.areAllItemsEnabled());
        try {
            // A position past the end throws ArrayIndexOutOfBoundsException rather than returning
            // null.
            adapter.getItem(7);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }

        assertTrue(grid.removeHeaderView(header));
        assertEquals(0, grid.getHeaderViewCount());
        // The adapter fetched before the removal now counts only the four items, so the wrapper is
        // updated in place rather than replaced.
        assertEquals(4, adapter.getCount());
        assertEquals("a", adapter.getItem(0));
        // Removing the same header a second time returns false.
        assertFalse(grid.removeHeaderView(header));
    }
}
