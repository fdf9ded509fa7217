/*
 * Opens the database through DbAdapter before the test, stores three books and updates open times
 * and read progress. It then reads the shelf back through getLocalMetas, keyed by book id. It
 * stores one book a second time to check that its row is replaced, and calls clearDirty to drop
 * books by id. Each check reads the table again, so every step sees what the previous calls left
 * behind.
 */
package com.altatro.teltano.model.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.epub.book.BookRecord;

/**
 * The shelf's book records (BookMetaTable): stored books on the device are listed with their open time, books without
 * a file are left out, storing a book again replaces its row (and its open time), and missing books are cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookMetaTableTest {

    @Before
    public void open() {
        // BookMetaTable's static calls use the database that DbAdapter sets up, so it is
        // initialized again before each test.
        DbAdapter.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Keys the listed records by book id, so the checks below do not depend on the order the rows
     * come back in.
     */
    private static Map<String, BookRecord> byId() {
        Map<String, BookRecord> books = new HashMap<>();
        for (BookRecord record : BookMetaTable.getLocalMetas()) {
            books.put(record.getBookId(), record);
        }
        return books;
    }

    @Test
    public void booksOnTheDeviceAreListedUpdatedReplacedAndCleared() {
        Application app = RuntimeEnvironment.getApplication();
        BookMetaTable.storeMetas("moby", "Moby-Dick", "Melville", "", "/books/moby.epub", "/covers/moby.png");
        BookMetaTable.storeMetas("emma", "Emma", "Austen", "", "/books/emma.pdf", null);
        // A book stored with an empty file path, here "cloud", is kept out of the local list.
        BookMetaTable.storeMetas("cloud", "Cloud Book", "", "", "", null);
        BookMetaTable.updateLastBookOpenTime(app, "moby", 1_700_000_000L);
        BookMetaTable.updateReadPercentage("moby", 0.25f);
        // Updating the open time of an id with no row creates no new record, so the count below
        // stays at two.
        BookMetaTable.updateLastBookOpenTime(app, "nobody", 5L);   // no row: nothing made

        Map<String, BookRecord> books = byId();
        // Two, not three: the book with no file is left out.
        assertEquals(2, books.size());
        BookRecord moby = books.get("moby");
        assertEquals("Moby-Dick", moby.getName());
        assertEquals("Melville", moby.getAuthor());
        assertEquals("/books/moby.epub", moby.getPath());
        assertEquals("/covers/moby.png", moby.getCoverImage());
        assertEquals(1_700_000_000L, moby.getLastOpenTime());
        // A book that was never opened reports an open time of 0.
        assertEquals(0L, books.get("emma").getLastOpenTime());

        BookMetaTable.storeMetas("moby", "Moby Dick", "Melville", "", "/books/moby2.epub", null);
        moby = byId().get("moby");
        assertEquals("/books/moby2.epub", moby.getPath());
        // Storing "moby" again replaced the whole row, so the open time saved earlier is back to
        // 0.
        assertEquals(0L, moby.getLastOpenTime());

        List<String> gone = new ArrayList<>(List.of("emma"));
        BookMetaTable.clearDirty(gone);
        // A null list is accepted without an exception and removes nothing, since "moby" is still
        // listed after this call.
        BookMetaTable.clearDirty(null);
        assertEquals(List.of("moby"), new ArrayList<>(byId().keySet()));
        // Only the prefix is checked, which holds for the stored name "Moby Dick".
        assertTrue(byId().get("moby").getName().startsWith("Moby"));
    }
}
