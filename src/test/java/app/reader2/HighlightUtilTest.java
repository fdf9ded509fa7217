/*
 * Tests HighlightUtil against HighLightTable, with DbAdapter initialised before each test.
 * saveHighlight reads the JSON, compares its rangy list with the old list, stores the new ranges
 * for the book and chapter, and posts a NEW action through LocalBroadcastManager. It returns the
 * JSON's rangy list, or an empty string when the JSON has no colour. serializeHighlights rebuilds
 * a chapter's list from the stored rows.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.altatro.teltano.model.HighLight;
import com.altatro.teltano.model.HighlightImpl;
import com.altatro.teltano.model.sqlite.DbAdapter;
import com.altatro.teltano.model.sqlite.HighLightTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Saving an EPUB highlight: the new range is stored, broadcast, and comes back in the chapter's rangy list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HighlightUtilTest {

    /**
     * The application context, set before every test and shared by the database and the broadcast
     * manager.
     */
    private Context context;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // The database must be initialised before HighLightTable is read or written.
        DbAdapter.initialize(context);
    }

    @Test
    public void theNewRangeIsStoredBroadcastAndSerialized() {
        final List<Intent> heard = new ArrayList<>();
        // Local broadcasts are delivered through the main looper, so the intent shows up only
        // after the looper is idled.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("highlight_broadcast_event"));

        // After the "type:textContent" prefix the new list holds two ranges. The old list holds
        // only the first, so 12$20$2$green is the one new range.
        String json = "{\"rangy\":\"type:textContent|3$9$1$yellow|12$20$2$green\",\"content\":\"brown fox\",\"color\":\"blue\",\"note\":\"n\"}";
        String result = HighlightUtil.saveHighlight(context, json, "book-1", 2, "type:textContent|3$9$1$yellow");

        assertEquals("type:textContent|3$9$1$yellow|12$20$2$green", result);
        List<HighlightImpl> stored = HighLightTable.getAllHighlights("book-1");
        assertEquals(1, stored.size());
        HighlightImpl h = stored.get(0);
        // The stored row keeps the range text and takes its type "green" from the range's last
        // field, not the JSON's "blue".
        assertEquals("12$20$2$green", h.getRangy());
        assertEquals("green", h.getType());
        assertEquals(2, h.getSection());
        assertEquals("n", h.getNote());
        // Chapter 2 gives the prefix and the stored range joined by |. Chapter 3 has no rows and
        // gives an empty string with no prefix.
        assertEquals("type:textContent|12$20$2$green", HighlightUtil.serializeHighlights("book-1", 2));
        assertEquals("", HighlightUtil.serializeHighlights("book-1", 3));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals(HighLight.HighLightAction.NEW, heard.get(0).getSerializableExtra(HighLight.HighLightAction.class.getName()));
        assertNotNull(heard.get(0).getSerializableExtra(HighlightImpl.INTENT));
    }

    @Test
    public void jsonWithoutAColourStoresNothing() {
        // With no "color" key nothing is stored, and the result is empty rather than the rangy
        // text.
        String result = HighlightUtil.saveHighlight(context, "{\"rangy\":\"a\",\"content\":\"b\"}", "book-2", 0, "");

        assertEquals("", result);
        assertTrue(HighLightTable.getAllHighlights("book-2").isEmpty());
    }

    @Test
    public void aRangyListWithNothingNewStoresNothing() {
        String rangy = "type:textContent|3$9$1$yellow";
        String json = "{\"rangy\":\"" + rangy + "\",\"content\":\"brown fox\",\"color\":\"blue\"}";

        // The rangy list equals the old list, so there is nothing new. The list comes back
        // unchanged and no row is written.
        assertEquals(rangy, HighlightUtil.saveHighlight(context, json, "book-3", 0, rangy));
        assertTrue(HighLightTable.getAllHighlights("book-3").isEmpty());
    }
}
