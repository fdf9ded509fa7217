/*
 * Builds the adapter over a provider with group sizes 2, 0 and 3 and checks the flat row order it
 * produces, where every group, empty or not, gives a header row followed by its items. It then
 * feeds row positions to the adapter's click listener.
 */
package app.prefs.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings list in groups: each group's header row, then its items; a row's position resolves to its group and
 * item, and a tap on an item (not on a header) reaches the provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceItemAdapterTest {

    @Test
    public void rowsResolveToGroupsAndItems() {
        // Three headers plus 2 + 0 + 3 items make 8 rows; the empty middle group still gets its
        // header.
        int[] sizes = {2, 0, 3};
        List<String> clicked = new ArrayList<>();
        PreferenceItemAdapter adapter = new PreferenceItemAdapter(new PreferenceItemAdapter.ItemProvider() {
            public int getGroupCount() {
                return sizes.length;
            }

            public int getItemCount(int groupIndex) {
                return sizes[groupIndex];
            }

            public View createHeaderView(int groupIndex) {
                return text("header " + groupIndex);
            }

            public View createItemView(PreferenceItemAdapter.Position pos) {
                return text(pos.groupIndex + "/" + pos.itemIndex);
            }

            public void onItemClicked(PreferenceItemAdapter.Position pos) {
                clicked.add(pos.groupIndex + "/" + pos.itemIndex);
            }
        });

        assertEquals(8, adapter.getCount());
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // With no view to reuse, each row is built by the provider: header rows through
            // createHeaderView, item rows through createItemView.
            rows[i] = ((TextView) adapter.getView(i, null, null)).getText().toString();
        }
        assertEquals("header 0|0/0|0/1|header 1|header 2|2/0|2/1|2/2", String.join("|", rows));

        ListView list = new ListView(RuntimeEnvironment.getApplication());
        // Rows map as 0–2 group 0, 3 header of group 1, 4 header of group 2, 5–7 its items; so row
        // 3 must not reach onItemClicked and row 6 resolves to group 2, item 1.
        adapter.itemClickListener.onItemClick(list, null, 3, 0);
        adapter.itemClickListener.onItemClick(list, null, 6, 0);
        assertEquals(1, clicked.size());
        assertEquals("2/1", clicked.get(0));
    }

    /**
     * Provider rows are plain TextViews, so the test can read each row's label back.
     */
    private static TextView text(String s) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText(s);
        return view;
    }
}
