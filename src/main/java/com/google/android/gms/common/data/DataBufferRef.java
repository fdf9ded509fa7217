/*
 * Gives subclasses typed read access to one row of a shared DataHolder. The constructor and
 * setDataRow fix the row and look up its window once. Every getter then passes the row together
 * with that cached window index to the holder, so the two fields must only change together through
 * setDataRow. The holder is not owned here. isDataValid only reports whether the holder has been
 * closed, and equals and hashCode identify a ref by holder instance, row and window.
 */
package com.google.android.gms.common.data;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import nullness.NonNull;
import nullness.Nullable;
import sdk.PublicApi;

/**
 * Reads one row of a DataHolder; the window index is cached so each getter skips the window
 * search.
 */
@PublicApi
public abstract class DataBufferRef {
    @NonNull
    @PublicApi
    protected final DataHolder mDataHolder;

    // Current row.
    @PublicApi
    protected int mDataRow;
    // Window holding the current row.
    private int windowIndex;

    @PublicApi
    public DataBufferRef(@NonNull DataHolder dataHolder, int row) {
        // A null holder fails here, before setDataRow runs, since setDataRow reads the holder's
        // row count.
        this.mDataHolder = Preconditions.checkNotNull(dataHolder);
        // setDataRow is final, so this constructor call cannot reach a subclass override before
        // the subclass's own fields are set.
        setDataRow(row);
    }

    @NonNull
    @PublicApi
    protected String getString(@NonNull String column) {
        return this.mDataHolder.getString(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    protected void copyToBuffer(@NonNull String column, @NonNull CharArrayBuffer buffer) {
        this.mDataHolder.copyToBuffer(column, this.mDataRow, this.windowIndex, buffer);
    }

    @PublicApi
    protected boolean getBoolean(@NonNull String column) {
        return this.mDataHolder.getBoolean(column, this.mDataRow, this.windowIndex);
    }

    @NonNull
    @PublicApi
    protected byte[] getByteArray(@NonNull String column) {
        return this.mDataHolder.getByteArray(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    protected int getDataRow() {
        return this.mDataRow;
    }

    @PublicApi
    protected float getFloat(@NonNull String column) {
        return this.mDataHolder.getFloat(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    protected double getDouble(@NonNull String column) {
        return this.mDataHolder.getDouble(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    protected int getInteger(@NonNull String column) {
        return this.mDataHolder.getInteger(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    protected long getLong(@NonNull String column) {
        return this.mDataHolder.getLong(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    public boolean hasColumn(@NonNull String column) {
        // The column set is asked of the holder as a whole, so no row or window is passed.
        return this.mDataHolder.hasColumn(column);
    }

    @PublicApi
    protected boolean hasNull(@NonNull String column) {
        return this.mDataHolder.hasNull(column, this.mDataRow, this.windowIndex);
    }

    @PublicApi
    public boolean isDataValid() {
        // Only the holder's closed state is checked; the row is not validated again here.
        return !this.mDataHolder.isClosed();
    }

    // Moves to the given row and caches the index of its window.
    protected final void setDataRow(int row) {
        // The row must lie in 0 to getCount() - 1 of the holder.
        Preconditions.checkState(row >= 0 && row < this.mDataHolder.getCount());
        // The row is stored before its window is looked up; this class writes both fields only
        // here, which keeps them paired.
        this.mDataRow = row;
        // For example, if the holder's first window held rows 0 to 49, row 60 would map to window
        // 1, and every getter would reuse that 1 instead of searching again.
        this.windowIndex = this.mDataHolder.getWindowIndex(row);
    }

    @Nullable
    @PublicApi
    protected Uri parseUri(@NonNull String column) {
        String value = this.mDataHolder.getString(column, this.mDataRow, this.windowIndex);
        // A null column value gives null rather than a parsed empty Uri.
        if (value == null) {
            return null;
        }
        return Uri.parse(value);
    }

    @Override // java.lang.Object
    @PublicApi
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DataBufferRef) {
            DataBufferRef other = (DataBufferRef) obj;
            // Equal only when both point at the same holder instance, row and window.
            return Objects.equal(other.mDataRow, this.mDataRow) && Objects.equal(other.windowIndex, this.windowIndex) && other.mDataHolder == this.mDataHolder;
        }
        return false;
    }

    @Override // java.lang.Object
    @PublicApi
    public int hashCode() {
        // Hashes the same three values that equals compares, so refs that are equal always give
        // equal hashes.
        return Objects.hashCode(this.mDataRow, this.windowIndex, this.mDataHolder);
    }
}
