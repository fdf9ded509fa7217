/*
 * Sets up the database before each test, then works on the bookmark and position tables through
 * their static calls. Marks are built by the mark helper and saved, then looked up by book,
 * section and page, listed for one book, flagged by a soft delete and finally removed. Positions
 * are saved twice for one book and type, then read back for that type, for another type and for an
 * unknown book.
 */
package com.altatro.teltano.model.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import com.altatro.teltano.model.BookMarkImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The reader's bookmarks and reading positions, kept in its own database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderDatabaseTest {

    @Before
    public void open() {
        DbAdapter.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * The mark id is the book name with the short id appended, for example "book-a" and "m2" give
     * "book-am2".
     */
    private static BookMarkImp mark(String book, String id, int section, int page) {
        BookMarkImp m = new BookMarkImp();
        m.setMarkId(book + id);
        m.setBookId(book);
        m.setSection(section);
        m.setPage(page);
        return m;
    }

    @Test
    public void bookmarksAreFoundBySectionAndPageAndListedInSectionOrder() {
        BookMarkTable.saveMark(mark("book-a", "m2", 5, 3));
        // The mark in section 2 is saved after the one in section 5, so the order of the listing
        // cannot come from insertion order.
        BookMarkTable.saveMark(mark("book-a", "m1", 2, 7));

        assertTrue(BookMarkTable.isMarked("book-a", 5, 3));
        // Section and page are matched separately: 3 and 5 swapped find nothing.
        assertFalse(BookMarkTable.isMarked("book-a", 3, 5));
        assertFalse(BookMarkTable.isMarked("book-z", 5, 3));

        List<BookMarkImp> all = BookMarkTable.getAllBookMark("book-a");
        assertEquals(2, all.size());
        // The listing is sorted by section: m1 (section 2) comes before m2 (section 5).
        assertEquals("book-am1", all.get(0).getMarkId());
        assertEquals("book-am2", all.get(1).getMarkId());
    }

    @Test
    public void softDeleteKeepsTheMarkFlaggedAndDeleteRemovesIt() {
        BookMarkTable.saveMark(mark("book-b", "m1", 1, 1));

        BookMarkTable.softDeleteMark("book-b", 1, 1);
        List<BookMarkImp> all = BookMarkTable.getAllBookMark("book-b");
        assertEquals(1, all.size());
        // A soft-deleted mark is still listed, with its migrate flag set to 1.
        assertEquals(1, all.get(0).getMigrateFlag());

        BookMarkTable.deleteMark("book-b", 1, 1);
        assertTrue(BookMarkTable.getAllBookMark("book-b").isEmpty());
    }

    @Test
    public void theLastSavedPositionOfABookIsReadBackForItsType() {
        BookPositionTable.savePosition("book-c", 4, 9, 1);
        BookPositionTable.savePosition("book-c", 6, 2, 1);

        // The second save for the same book and type is the one read back.
        assertEquals(Pair.create(6, 2), BookPositionTable.getLastPosition("book-c", 1));
        // Where there is no position for the book or type, the result is (0, 0) rather than null.
        assertEquals(Pair.create(0, 0), BookPositionTable.getLastPosition("book-c", 2));
        assertEquals(Pair.create(0, 0), BookPositionTable.getLastPosition("unknown", 1));
    }
}
