/*
 * Registers a content provider under the authority test.files. It checks that getDataColumn
 * returns the path that provider serves for a content URI, with a null selection and null
 * arguments.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The path that the chat screen's picked files are read from (KF5ChatActivity, through getPathFromUri). */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    /** A provider that answers with the columns asked for, as the document providers do. */
    public static class PathProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The cursor's columns are exactly the requested projection, and each cell holds the same
         * path. The test therefore passes only if getDataColumn sends a projection and reads a
         * column it asked for. A null projection would throw on projection.length.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            java.util.Arrays.fill(row, "/sdcard/Download/a.pdf");
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void dataColumnAsksForThePathColumnAndReadsIt() {
        Robolectric.setupContentProvider(PathProvider.class, "test.files");
        assertEquals("/sdcard/Download/a.pdf", FileUtils.getDataColumn(RuntimeEnvironment.getApplication(),
                Uri.parse("content://test.files/doc/1"), null, null));
    }
}
