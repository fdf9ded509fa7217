/*
 * Checks the two SQLite event stores against one shared helper. Each test starts from a fresh
 * helper and fills the stores through insertRecord. It then reads batches through queryRecords and
 * removes them through deleteRecords, checking counts along the way.
 */
package storage.event;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The event queue on SQLite: business and APM events in their own tables of one database, read
 * back oldest first, at most 100 at a time, and removed by id once sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventStoreTest {

    private BizEventStore biz;
    private ApmEventStore apm;

    @Before
    public void openStores() {
        // Clears the helper's static instance so that this test's stores open a new database and
        // do not reuse the previous test's helper.
        EventDatabaseHelper.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        biz = new BizEventStore(app);
        apm = new ApmEventStore(app);
    }

    private static EventRecord event(String eventId) {
        // The id is passed as 0 and each field is derived from eventId, so a read-back row can be
        // checked against its name.
        return new EventRecord(0, eventId, eventId.getBytes(), "key-" + eventId);
    }

    @Test
    public void readsTheOldestHundredWithTheirFieldsAndDeletesSentOnes() {
        // 105 rows is more than one batch of 100, so the cap and the leftover can both be seen.
        for (int i = 0; i < 105; i++) {
            assertTrue(biz.insertRecord(event("e" + i)) > 0);
        }
        ArrayList<EventRecord> batch = biz.queryRecords();
        assertEquals(100, batch.size());
        EventRecord first = batch.get(0);
        assertEquals("e0", first.eventId);
        assertArrayEquals("e0".getBytes(), first.data);
        assertEquals("key-e0", first.monitorKey);
        assertEquals("e99", batch.get(99).eventId);

        assertTrue(biz.deleteRecords(batch));
        // 105 - 100 = 5 rows remain, e100 to e104, and the next batch starts at the oldest of
        // them.
        assertEquals(5, biz.countRecords());
        assertEquals("e100", biz.queryRecords().get(0).eventId);
    }

    @Test
    public void businessAndApmEventsStayInTheirOwnTables() {
        apm.insertRecord(event("cpu"));
        biz.insertRecord(event("click"));
        biz.insertRecord(event("scroll"));
        assertEquals(1, apm.countRecords());
        assertEquals(2, biz.countRecords());
        assertEquals("cpu", apm.queryRecords().get(0).eventId);

        // Emptying the APM table leaves both business rows in place.
        assertTrue(apm.deleteRecords(apm.queryRecords()));
        assertEquals(0, apm.countRecords());
        assertEquals(2, biz.countRecords());
    }
}
