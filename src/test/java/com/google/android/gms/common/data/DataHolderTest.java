/*
 * Tests Play services' DataHolder in two ways. Rows are built from maps into cursor windows, or
 * taken over from a SQLite cursor, and are then read back by column name, row and window index.
 * Other tests check the refused cases: unknown columns, out-of-range rows, reads after close and
 * unsupported cell types. A last test checks SafeParcelableDataBuffer, which keeps parcelables as
 * rows of a holder and gives them back through iteration.
 */
package com.google.android.gms.common.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.CursorIndexOutOfBoundsException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Play services' DataHolder: rows built into cursor windows or taken from a cursor, read back by column and row. */
@RunWith(RobolectricTestRunner.class)
public class DataHolderTest {

    /**
     * Makes one row map over the five fixed column names. Any value may be null, which the holder
     * stores as a null cell.
     */
    private static HashMap<String, Object> row(Object name, Object count, Object flag, Object score, Object blob) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("count", count);
        map.put("flag", flag);
        map.put("score", score);
        map.put("blob", blob);
        return map;
    }

    @Test
    public void builtRowsReadBackByColumn() {
        Bundle meta = new Bundle();
        meta.putString("k", "v");
        // The second row uses Integer and Float where the first uses Long and Double, so each
        // column holds mixed Java types. build(5, meta) sets the status code and the metadata
        // bundle.
        DataHolder holder = DataHolder.builder(new String[]{"name", "count", "flag", "score", "blob"})
                .withRow(row("apple", 7L, true, 1.5d, new byte[]{1, 2}))
                .withRow(row(null, 3, false, 2.5f, null))
                .build(5, meta);
        assertEquals(2, holder.getCount());
        assertEquals(5, holder.getStatusCode());
        assertEquals("v", holder.getMetadata().getString("k"));
        // Both rows sit in the first window, so the window index for row 1 is 0. The reads below
        // can therefore share w.
        int w = holder.getWindowIndex(1);
        assertEquals(0, w);
        assertEquals("apple", holder.getString("name", 0, w));
        assertEquals(7L, holder.getLong("count", 0, w));
        // The count stored as Integer 3 reads back through getInteger, just as the Long 7 above
        // reads through getLong.
        assertEquals(3, holder.getInteger("count", 1, w));
        assertTrue(holder.getBoolean("flag", 0, w));
        assertFalse(holder.getBoolean("flag", 1, w));
        assertEquals(1.5d, holder.getDouble("score", 0, w), 0d);
        assertEquals(2.5f, holder.getFloat("score", 1, w), 0f);
        assertArrayEquals(new byte[]{1, 2}, holder.getByteArray("blob", 0, w));
        // The null name in row 1 is reported by hasNull, while row 0's "apple" is not.
        assertTrue(holder.hasNull("name", 1, w));
        assertFalse(holder.hasNull("name", 0, w));
        holder.close();
    }

    @Test
    public void cursorRowsAreTakenOverAndTheCursorClosed() {
        // Passing null creates an in-memory database that is dropped on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE words (word TEXT, rank INTEGER)");
        String[] words = {"one", "two", "three"};
        for (int i = 0; i < words.length; i++) {
            db.execSQL("INSERT INTO words VALUES (?, ?)", new Object[]{words[i], i + 1});
        }
        Cursor cursor = db.rawQuery("SELECT word, rank FROM words ORDER BY rank", null);
        // The constructor copies the cursor's rows and closes the cursor, as the next assertion
        // checks.
        DataHolder holder = new DataHolder(cursor, 0, null);
        assertTrue(cursor.isClosed());
        assertEquals(3, holder.getCount());
        assertTrue(holder.hasColumn("rank"));
        // Because of ORDER BY rank, row 2 holds the word with rank 3.
        assertEquals("three", holder.getString("word", 2, holder.getWindowIndex(2)));
        assertEquals(2, holder.getInteger("rank", 1, holder.getWindowIndex(1)));
        holder.close();
        db.close();
    }

    @Test
    public void badReadsAndValuesAreRefused() {
        DataHolder holder = DataHolder.builder(new String[]{"name", "count", "flag", "score", "blob"})
                .withRow(row("a", 1L, true, 1d, null)).build(0);
        try {
            // A column that isn't in the holder fails with the message "No such column: missing".
            holder.getString("missing", 0, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("No such column: missing", expected.getMessage());
        }
        try {
            // The holder has only row 0, so asking for row 1 goes past the window and throws
            // CursorIndexOutOfBoundsException.
            holder.getString("name", 1, 0);
            fail();
        } catch (CursorIndexOutOfBoundsException expected) {
        }
        holder.close();
        // A second close is accepted without error.
        holder.close();
        assertTrue(holder.isClosed());
        try {
            // After close, a read fails with IllegalArgumentException instead of touching the
            // freed windows.
            holder.getString("name", 0, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Buffer is closed.", expected.getMessage());
        }
        try {
            // A plain Object is not a cell type the builder can store, so build is refused and the
            // message names the column.
            DataHolder.builder(new String[]{"name"}).withRow(new HashMap<>(java.util.Collections.singletonMap("name", new Object()))).build(0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Unsupported object for column name"));
        }
        // An empty holder built with status 8 has no rows.
        assertEquals(0, DataHolder.empty(8).getCount());
    }
    @Test
    public void parcelablesStoredAsRowsComeBackThroughTheBuffer() {
        // Each addValue stores one parcelable as a row. Wrapped with WebImage.CREATOR, the buffer
        // yields the images in the order they were added, each equal to its original.
        DataHolder.Builder builder = SafeParcelableDataBuffer.buildDataHolder();
        WebImage first = new WebImage(Uri.parse("https://example.com/1.png"), 10, 20);
        WebImage second = new WebImage(Uri.parse("https://example.com/2.png"));
        SafeParcelableDataBuffer.addValue(builder, first);
        SafeParcelableDataBuffer.addValue(builder, second);
        SafeParcelableDataBuffer<WebImage> buffer = new SafeParcelableDataBuffer<>(builder.build(0), WebImage.CREATOR);
        assertEquals(2, buffer.getCount());
        List<WebImage> images = new ArrayList<>();
        for (WebImage image : buffer) {
            images.add(image);
        }
        assertEquals(Arrays.asList(first, second), images);
        buffer.close();
        assertTrue(buffer.isClosed());
    }
}
