/*
 * Opens CacheDbHelper on named database files through the Robolectric application and works with
 * CacheEntry rows through an ORMLite Dao keyed by URL strings. The first test shows that
 * createOrUpdate replaces a row with the same URL, and that clearTable empties the table while
 * leaving it usable. The second test creates a version 1 file, then reopens the same file as
 * version 2 and finds the old row gone.
 */
package com.altatro.io.httpcache.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.altatro.io.httpcache.entities.CacheEntry;
import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The HTTP cache's database (CacheDbHelper on ORMLite): one row a URL, cleared on demand and on a new version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheDbHelperTest {

    @Test
    public void aUrlKeepsOneRowAndClearingEmptiesTheTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opened as version 2 directly on a new file.
        CacheDbHelper helper = new CacheDbHelper(context, "cache-test.db", null, 2);
        // Opens the database so the table exists before the Dao is used.
        helper.getWritableDatabase();
        Dao<CacheEntry, String> dao = helper.getDao(CacheEntry.class);

        dao.createOrUpdate(new CacheEntry("https://example.org/a", new byte[]{1, 2}));
        // The same URL again: the row is replaced, so the data becomes {3} and the type "json".
        dao.createOrUpdate(new CacheEntry("https://example.org/a", new byte[]{3}, "json"));
        dao.createOrUpdate(new CacheEntry("https://example.org/b", new byte[]{4}));

        // Two distinct URLs, so two rows.
        assertEquals(2, dao.countOf());
        CacheEntry a = dao.queryForId("https://example.org/a");
        assertArrayEquals(new byte[]{3}, a.getData());
        assertEquals("json", a.getType());

        helper.clearTable(CacheEntry.class);
        assertEquals(0, dao.countOf());
        // The table still accepts inserts after clearing, so only its rows were removed.
        dao.create(new CacheEntry("https://example.org/c", new byte[0]));
        assertEquals(1, dao.countOf());
        helper.close();
    }

    @Test
    public void aNewDatabaseVersionDropsTheCachedRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Version 1 is written and closed first, so the reopening below has an older version to
        // upgrade from.
        CacheDbHelper first = new CacheDbHelper(context, "cache-upgrade.db", null, 1);
        first.getWritableDatabase();
        Dao<CacheEntry, String> dao = first.getDao(CacheEntry.class);
        dao.create(new CacheEntry("https://example.org/a", new byte[]{1}));
        first.close();

        CacheDbHelper second = new CacheDbHelper(context, "cache-upgrade.db", null, 2);
        second.getWritableDatabase();
        Dao<CacheEntry, String> upgraded = second.getDao(CacheEntry.class);
        // Opening the same file at version 2 leaves none of the version 1 rows.
        assertEquals(0, upgraded.countOf());
        upgraded.create(new CacheEntry("https://example.org/b", new byte[]{2}));
        assertEquals(1, upgraded.countOf());
        second.close();
    }
}
