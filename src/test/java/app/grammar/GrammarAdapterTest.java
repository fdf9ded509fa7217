/*
 * Fills a GrammarAdapter with GrammarItem objects rebuilt from parcels, first through setItems and
 * then through appendItems, and reads row titles back from the views it inflates. Rows are fetched
 * with and without a convert view to check when a view is reused.
 */
package app.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The grammar list's pages: it starts empty, the first page is set, later pages are appended in order, and each row
 * (a recycled one too) shows its item's title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GrammarAdapterTest {

    @Test
    public void pagesAddUpAndRowsShowTitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with null as its second argument; with no items yet, the count is 0.
        GrammarAdapter adapter = new GrammarAdapter(activity, null);
        assertEquals(0, adapter.getCount());

        adapter.setItems(new GrammarItem[]{item("Present perfect"), item("Past simple")});
        adapter.appendItems(new GrammarItem[]{item("Future with will")});
        // The appended page follows the first: positions 0 and 1 come from setItems, and 2 from
        // appendItems.
        assertEquals(3, adapter.getCount());

        View row = adapter.getView(2, null, null);
        assertEquals("Future with will", title(row));
        // A row this adapter made is passed back in and rebound to the item at position 0.
        View recycled = adapter.getView(0, row, null);
        assertSame(row, recycled);
        assertEquals("Present perfect", title(recycled));
        // a view from elsewhere is not reused
        TextView foreign = new TextView(activity);
        // A plain TextView has no grammar_item_title child, so the adapter has to inflate a new
        // row instead of binding into it.
        assertEquals("Past simple", title(adapter.getView(1, foreign, null)));
        activity.finish();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.grammar_item_title)).getText().toString();
    }

    private static GrammarItem item(String title) {
        // Values are written in the order GrammarItem's CREATOR reads them. The sixth value, a
        // string, is the title that rows show, and the id is built from the title so each item
        // differs.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("id-" + title);
        parcel.writeString("cate");
        parcel.writeString("");
        parcel.writeString("en");
        parcel.writeInt(1);
        parcel.writeString(title);
        parcel.writeString("");
        // Writing left the position at the end, so it is reset to the start before the CREATOR
        // reads.
        parcel.setDataPosition(0);
        GrammarItem item = GrammarItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return item;
    }
}
