/*
 * Stores a table of rows in one or more Android CursorWindows, addressed by column name and
 * absolute row number, together with a status code and optional metadata that travel as a safe
 * parcel. Rows reach the windows in three ways: from a Builder of per-row maps through
 * toCursorWindows, copied from a live Cursor, or as ready-made windows. Every constructor except
 * the parcel one ends in validateContents, which builds the column index, per-window row offsets
 * and total count that checkColumnAndRow uses before each typed read. Readers pair a row with the
 * window index from getWindowIndex, and close() frees all windows once.
 */
package com.google.android.gms.common.data;

import android.content.ContentValues;
import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cursors.WindowedCursor;
import nullness.NonNull;
import nullness.Nullable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import sdk.PublicApi;

@PublicApi
@SafeParcelable.Class(creator = "DataHolderCreator", validate = true)
@KeepName
public final class DataHolder extends AbstractSafeParcelable implements Closeable {
    // Column name -> column index.
    Bundle OooO00o_2;

    @NonNull
    @PublicApi
    public static final Parcelable.Creator<DataHolder> CREATOR = new import_();
    /**
     * Shared builder with no columns and no rows; empty() turns it into a holder with zero windows
     * and a count of zero.
     */
    private static final DataHolder.Builder OooO00o = new final_(new String[0], null);

    @SafeParcelable.Field(getter = "getColumns", id = 1)
    private final String[] OooO00o_4;
    // Set once close() has run.
    boolean OooO0O0 = false;
    // Enables the leak check in finalize().
    private boolean OooO0OO = true;

    /**
     * Written as safe-parcel field 1000; the in-process constructors set it to 1 and the parcel
     * constructor takes it from the stream.
     */
    @SafeParcelable.VersionField(id = 1000)
    final int o000O0oo;

    /**
     * Windows in row order, each with a start position equal to the absolute row number of its
     * first row; every getter indexes this array by the window index the caller passes.
     */
    @SafeParcelable.Field(getter = "getWindows", id = 2)
    private final CursorWindow[] OooO00o_5;
    // Total number of rows over all windows.
    int o000OO00;

    @SafeParcelable.Field(getter = "getMetadata", id = 4)
    @Nullable
    private final Bundle OooO0O0_2;

    @SafeParcelable.Field(getter = "getStatusCode", id = 3)
    private final int o000O;
    // First row held by each window.
    int[] OooO00o_3;

    // Copies the builder's rows into cursor windows, opening a new window whenever the current one is full.
    private static CursorWindow[] toCursorWindows(DataHolder.Builder builder, int i) {
        // With no columns there is nothing to store, so the result has no windows even if rows
        // were added.
        if (DataHolder.Builder.columnsOf(builder).length == 0) {
            return new CursorWindow[0];
        }
        List rows = DataHolder.Builder.rowsOf(builder);
        int size = rows.size();
        CursorWindow window = new CursorWindow(false);
        ArrayList windows = new ArrayList<>();
        windows.add(window);
        window.setNumColumns(DataHolder.Builder.columnsOf(builder).length);
        int row = 0;
        // Set while a row that failed to fit is being retried in a fresh window; a second failure
        // for that same row throws.
        boolean retried = false;
        while (row < size) {
            try {
                // When allocRow fails the window is full, so the row moves to a new window whose
                // start position is this row, because CursorWindow put and get calls take absolute
                // row numbers and subtract the start position.
                if (!window.allocRow()) {
                    new StringBuilder().append("Allocating additional cursor window for large data set (row ")
                            .append(row).append(")");
                    window = new CursorWindow(false);
                    window.setStartPosition(row);
                    window.setNumColumns(DataHolder.Builder.columnsOf(builder).length);
                    windows.add(window);
                    // If even an empty window cannot allocate the row, that window is dropped and
                    // only the windows filled so far are returned.
                    if (!window.allocRow()) {
                        windows.remove(window);
                        return (CursorWindow[]) windows.toArray(new CursorWindow[windows.size()]);
                    }
                }
                Map map = (Map) rows.get(row);
                boolean stored = true;
                // Cells are written in builder column order, and the loop stops at the first put
                // that fails, leaving a partial row that freeLastRow removes below.
                for (int column = 0; column < DataHolder.Builder.columnsOf(builder).length && stored; column++) {
                    String key = DataHolder.Builder.columnsOf(builder)[column];
                    // A column missing from the row map yields null here and is stored as a null
                    // cell; map keys that are not columns are never read.
                    Object value = map.get(key);
                    if (value == null) {
                        stored = window.putNull(row, column);
                    } else if (value instanceof String) {
                        stored = window.putString((String) value, row, column);
                    } else if (value instanceof Long) {
                        stored = window.putLong((Long) value, row, column);
                    } else if (value instanceof Integer) {
                        // Integers and Booleans are widened to long (true as 1, false as 0) and
                        // Floats to double, so a window only ever holds long, double, string, blob
                        // or null cells; getBoolean relies on the 1 encoding.
                        stored = window.putLong(((Integer) value).intValue(), row, column);
                    } else if (value instanceof Boolean) {
                        stored = window.putLong(((Boolean) value).booleanValue() ? 1L : 0L, row, column);
                    } else if (value instanceof byte[]) {
                        stored = window.putBlob((byte[]) value, row, column);
                    } else if (value instanceof Double) {
                        stored = window.putDouble((Double) value, row, column);
                    } else if (value instanceof Float) {
                        stored = window.putDouble(((Float) value).floatValue(), row, column);
                    } else {
                        // Any other value type aborts the build, and the catch below closes every
                        // window opened so far before rethrowing.
                        throw new IllegalArgumentException("Unsupported object for column " + key + ": "
                                + value.toString());
                    }
                }
                if (stored) {
                    retried = false;
                } else {
                    // The row did not fit: retry it once in a fresh window.
                    if (retried) {
                        throw new throw_("Could not add the value to a new CursorWindow. The size of value may be larger than what a CursorWindow can handle.");
                    }
                    new StringBuilder().append("Couldn't populate window data for row ").append(row)
                            .append(" - allocating new window.");
                    // Drop the partial row, open a window starting at this row, and step row back
                    // so that the row++ below retries the same row there; for example, if row 7
                    // fails in window 0, window 1 starts at 7 and row 7 is written again.
                    window.freeLastRow();
                    window = new CursorWindow(false);
                    window.setStartPosition(row);
                    window.setNumColumns(DataHolder.Builder.columnsOf(builder).length);
                    windows.add(window);
                    row--;
                    retried = true;
                }
                row++;
            } catch (RuntimeException e) {
                int count = windows.size();
                for (int index = 0; index < count; index++) {
                    ((CursorWindow) windows.get(index)).close();
                }
                throw e;
            }
        }
        return (CursorWindow[]) windows.toArray(new CursorWindow[windows.size()]);
    }

    /**
     * Used by Builder.build(int); metadata and tag are not passed on, so the holder's metadata is
     * null.
     */
    DataHolder(DataHolder.Builder builder, int statusCode, Bundle metadata, while_ tag) {
        this(builder, statusCode, null);
    }

    @NonNull
    @PublicApi
    public static DataHolder.Builder builder(@NonNull String[] columns) {
        // Rows added with withRow stay in the builder as maps and are copied into windows only
        // when build is called.
        return new DataHolder.Builder(columns, null, null);
    }

    @NonNull
    @PublicApi
    public static DataHolder empty(int statusCode) {
        // Each call makes a new holder from the shared column-less builder, so it has no windows
        // and getCount() is 0.
        return new DataHolder(OooO00o, statusCode, null);
    }

    // Checks that the column exists, the holder is open and the row is in range.
    private final void checkColumnAndRow(String column, int row) {
        // The index stays null until validateContents runs, so a holder from the parcel
        // constructor reports every column as missing until then.
        if (this.OooO00o_2 == null || !this.OooO00o_2.containsKey(column)) {
            throw new IllegalArgumentException("No such column: ".concat(String.valueOf(column)));
        }
        if (isClosed()) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        // The range check uses only the total count across all windows; it does not check that the
        // row lies in the window the caller names.
        if (row < 0 || row >= this.o000OO00) {
            throw new CursorIndexOutOfBoundsException(row, this.o000OO00);
        }
    }

    @PublicApi
    public boolean getBoolean(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        // Only a stored 1 reads as true; any other long, such as 2 or -1, reads as false.
        return Long.valueOf(this.OooO00o_5[windowIndex].getLong(row, this.OooO00o_2.getInt(column))).longValue() == 1;
    }

    @PublicApi
    public long getLong(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        // The caller must pass the window index that holds the row, as from getWindowIndex; a mismatched
        // index reads the wrong window or fails.
        return this.OooO00o_5[windowIndex].getLong(row, this.OooO00o_2.getInt(column));
    }

    @NonNull
    @PublicApi
    public byte[] getByteArray(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return this.OooO00o_5[windowIndex].getBlob(row, this.OooO00o_2.getInt(column));
    }

    @PublicApi
    public int getInteger(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        // The builder stores Integer values as longs, and the window converts the cell back to int
        // on read.
        return this.OooO00o_5[windowIndex].getInt(row, this.OooO00o_2.getInt(column));
    }

    @PublicApi
    public int getStatusCode() {
        return this.o000O;
    }

    @NonNull
    @PublicApi
    public String getString(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return this.OooO00o_5[windowIndex].getString(row, this.OooO00o_2.getInt(column));
    }

    @PublicApi
    public boolean hasColumn(@NonNull String column) {
        // Reads the index built by validateContents and ignores the closed flag, so it still
        // answers after close().
        return this.OooO00o_2.containsKey(column);
    }

    @PublicApi
    public boolean hasNull(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        // True for cells stored as null, which includes builder columns that a row map left out.
        return this.OooO00o_5[windowIndex].isNull(row, this.OooO00o_2.getInt(column));
    }

    public final double getDouble(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return this.OooO00o_5[windowIndex].getDouble(row, this.OooO00o_2.getInt(column));
    }

    public final float getFloat(@NonNull String column, int row, int windowIndex) {
        checkColumnAndRow(column, row);
        return this.OooO00o_5[windowIndex].getFloat(row, this.OooO00o_2.getInt(column));
    }

    public final void copyToBuffer(@NonNull String column, int row, int windowIndex, @NonNull CharArrayBuffer buffer) {
        checkColumnAndRow(column, row);
        // Copies the string cell into the caller's buffer, so repeated reads can reuse one char
        // array.
        this.OooO00o_5[windowIndex].copyStringToBuffer(row, this.OooO00o_2.getInt(column), buffer);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    @PublicApi
    public void close() {
        // Synchronized like isClosed so that readers see the flag together with the closed
        // windows; because of the flag, a second close() does nothing and each window is closed
        // here only once.
        synchronized (this) {
            if (!this.OooO0O0) {
                this.OooO0O0 = true;
                for (int i = 0; i < this.OooO00o_5.length; i++) {
                    this.OooO00o_5[i].close();
                }
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        try {
            // Only a holder that still owns windows and was never closed is closed here; holders
            // with no windows, such as those from empty(), are skipped.
            if (this.OooO0OO && this.OooO00o_5.length > 0 && !isClosed()) {
                close();
                String description = toString();
                // The leak report is built but not emitted.
                new StringBuilder()
                        .append("Internal data leak within a DataBuffer object detected!  Be sure to explicitly call release() on all DataBuffer extending objects when you are done with them. (internal object: ")
                        .append(description).append(")");
            }
        } finally {
            // Runs even if close() throws.
            super.finalize();
        }
    }

    @PublicApi
    public int getCount() {
        // Set by validateContents; it stays 0 on a parcel-built holder until validateContents is
        // called, and close() leaves it unchanged.
        return this.o000OO00;
    }

    @Nullable
    @PublicApi
    public Bundle getMetadata() {
        return this.OooO0O0_2;
    }

    @PublicApi
    public boolean isClosed() {
        boolean closed;
        synchronized (this) {
            closed = this.OooO0O0;
        }
        return closed;
    }

    // Returns the index of the window that holds the given row.
    @PublicApi
    public int getWindowIndex(int row) {
        int windowIndex;
        // Fails for any row outside 0 to getCount()-1, which includes every row of a holder with
        // no windows.
        Preconditions.checkState(row >= 0 && row < this.o000OO00);
        // Scans the offsets for the first window whose first row lies above the requested row and
        // takes the one before it; past the last offset the last window is taken. For example,
        // offsets [0, 10] give window 0 for row 5 and window 1 for row 12.
        int index = 0;
        while (true) {
            if (index >= this.OooO00o_3.length) {
                windowIndex = index - 1;
                break;
            } else if (row < this.OooO00o_3[index]) {
                windowIndex = index - 1;
                break;
            } else {
                index++;
            }
        }
        return windowIndex == this.OooO00o_3.length ? windowIndex - 1 : windowIndex;
    }

    // Builds the column index, the first row of each window and the total row count.
    public final void validateContents() {
        // Rebuilt from scratch on each call; each column name maps to its array position, so a
        // repeated name keeps its later position.
        OooO00o_2 = new Bundle();
        for (int i = 0; i < this.OooO00o_4.length; i++) {
            this.OooO00o_2.putInt(this.OooO00o_4[i], i);
        }
        this.OooO00o_3 = new int[this.OooO00o_5.length];
        int rows = 0;
        for (int index = 0; index < this.OooO00o_5.length; index++) {
            // A window's offset is the running row total before it.
            this.OooO00o_3[index] = rows;
            // Windows may overlap, so only rows past the running total are counted: if window 0
            // holds 10 rows from row 0 (total 10) and window 1 starts at 8 with 5 rows, it adds 5
            // - (10 - 8) = 3 and the total becomes 13.
            rows += this.OooO00o_5[index].getNumRows() - (rows - this.OooO00o_5[index].getStartPosition());
        }
        this.o000OO00 = rows;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Field ids match the @SafeParcelable annotations on the fields, so the parcel constructor
        // receives the same values under the same ids.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, this.OooO00o_4, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.OooO00o_5, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, getStatusCode());
        SafeParcelWriter.writeBundle(parcel, 4, getMetadata(), false);
        SafeParcelWriter.writeInt(parcel, 1000, this.o000O0oo);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Bit 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE; a holder written as a return value is
        // closed right after writing, so the sender cannot read it afterwards.
        if ((flags & 1) != 0) {
            close();
        }
    }

    /**
     * Used when reading from a parcel; validateContents is not called here, so the column index and row
     * offsets must be built before rows are read.
     */
    @SafeParcelable.Constructor
    DataHolder(@SafeParcelable.Param(id = 1000) int version, @SafeParcelable.Param(id = 1) String[] columns, @SafeParcelable.Param(id = 2) CursorWindow[] windows, @SafeParcelable.Param(id = 3) int statusCode, @SafeParcelable.Param(id = 4) @Nullable Bundle metadata) {
        this.o000O0oo = version;
        this.OooO00o_4 = columns;
        this.OooO00o_5 = windows;
        this.o000O = statusCode;
        this.OooO0O0_2 = metadata;
    }

    @PublicApi
    public DataHolder(@NonNull Cursor cursor, int statusCode, @Nullable Bundle metadata) {
        // The wrapper is closed in the finally block even if copying throws.
        WindowedCursor wrapper = new WindowedCursor(cursor);
        String[] columnNames = wrapper.getColumnNames();
        ArrayList windows = new ArrayList<>();
        try {
            int count = wrapper.getCount();
            int position = 0;
            CursorWindow cursorWindow = wrapper.getWindow();
            // A window the cursor already filled from row 0 is reused instead of copied:
            // acquireReference adds a reference for this holder, and copying resumes at the row
            // after its last one.
            if (cursorWindow != null && cursorWindow.getStartPosition() == 0) {
                cursorWindow.acquireReference();
                wrapper.setWindow(null);
                windows.add(cursorWindow);
                position = cursorWindow.getNumRows();
            }
            // Each pass starts at the first row not yet held; a failed moveToPosition or an empty
            // window ends the copy, so the holder can end up with fewer rows than count.
            while (position < count && wrapper.moveToPosition(position)) {
                CursorWindow nextWindow = wrapper.getWindow();
                if (nextWindow != null) {
                    nextWindow.acquireReference();
                    wrapper.setWindow(null);
                } else {
                    // Without a cursor-owned window, the rows from position onward are copied into
                    // a new window that starts at position.
                    nextWindow = new CursorWindow(false);
                    nextWindow.setStartPosition(position);
                    wrapper.fillWindow(position, nextWindow);
                }
                if (nextWindow.getNumRows() == 0) {
                    break;
                }
                windows.add(nextWindow);
                // The next position comes from the window itself, because a window can hold fewer
                // rows than remain.
                position = nextWindow.getStartPosition() + nextWindow.getNumRows();
            }
        } finally {
            wrapper.close();
        }
        // Same initialisation as the (String[], CursorWindow[], int, Bundle) constructor.
        this.o000O0oo = 1;
        this.OooO00o_4 = Preconditions.checkNotNull(columnNames);
        this.OooO00o_5 = Preconditions.checkNotNull((CursorWindow[]) windows.toArray(new CursorWindow[windows.size()]));
        this.o000O = statusCode;
        this.OooO0O0_2 = metadata;
        // Builds the index, offsets and count from the collected windows.
        validateContents();
    }

    private DataHolder(DataHolder.Builder builder, int statusCode, @Nullable Bundle metadata) {
        // The builder's rows are copied into windows before the delegated constructor validates
        // them.
        this(DataHolder.Builder.columnsOf(builder), toCursorWindows(builder, -1), statusCode, null);
    }

    DataHolder(DataHolder.Builder builder, int statusCode, Bundle metadata, int i, while_ tag) {
        // Same path as above but keeps the caller's metadata; used by Builder.build(int, Bundle).
        this(DataHolder.Builder.columnsOf(builder), toCursorWindows(builder, -1), statusCode, metadata);
    }

    @PublicApi
    public DataHolder(@NonNull String[] columns, @NonNull CursorWindow[] windows, int statusCode, @Nullable Bundle metadata) {
        this.o000O0oo = 1;
        // Null columns or windows fail here, and the arrays are kept as the same references the
        // caller passed.
        this.OooO00o_4 = Preconditions.checkNotNull(columns);
        this.OooO00o_5 = Preconditions.checkNotNull(windows);
        this.o000O = statusCode;
        this.OooO0O0_2 = metadata;
        validateContents();
    }

    @PublicApi
    public static class Builder {
        /**
         * Fixed at creation; toCursorWindows writes cells in this order.
         */
        private final String[] columns;
        /**
         * One map per added row, in insertion order; maps are kept by reference, so changes to a
         * map after withRow show up in a later build.
         */
        private final ArrayList rows;
        private final HashMap OooO00o_3;

        Builder(String[] columns, String s, super_ tag) {
            this.columns = Preconditions.checkNotNull(columns);
            rows = new ArrayList<>();
            OooO00o_3 = new HashMap<>();
        }

        static String[] columnsOf(DataHolder.Builder builder) {
            return builder.columns;
        }

        static ArrayList rowsOf(DataHolder.Builder builder) {
            return builder.rows;
        }

        @NonNull
        @PublicApi
        public DataHolder build(int statusCode) {
            // The builder is not cleared, so building again copies the same rows into new windows.
            return new DataHolder(this, statusCode, null, null);
        }

        @NonNull
        @PublicApi
        public DataHolder build(int statusCode, @NonNull Bundle metadata) {
            return new DataHolder(this, statusCode, metadata, -1, null);
        }

        @NonNull
        @PublicApi
        public DataHolder.Builder withRow(@NonNull ContentValues values) {
            Preconditions.checkNotNull(values);
            // Copies the ContentValues entries into a plain map keyed by column name, so both
            // withRow forms store rows the same way.
            HashMap map = new HashMap<>(values.size());
            for (Map.Entry entry : values.valueSet()) {
                map.put((String) entry.getKey(), entry.getValue());
            }
            return withRow(map);
        }

        @CanIgnoreReturnValue
        @NonNull
        public DataHolder.Builder withRow(@NonNull HashMap map) {
            Preconditions.checkNotNull(map);
            // Values are not type-checked here; an unsupported value only fails when build() runs.
            rows.add(map);
            return this;
        }
    }
}
