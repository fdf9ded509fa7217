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
public abstract class case_ {
    @NonNull
    @PublicApi
    protected final DataHolder OooO00o_2;

    // Current row.
    @PublicApi
    protected int OooO00o;
    // Window holding the current row.
    private int OooO0O0;

    @PublicApi
    public case_(@NonNull DataHolder dataHolder, int row) {
        this.OooO00o_2 = Preconditions.checkNotNull(dataHolder);
        OooOOO(row);
    }

    @NonNull
    @PublicApi
    protected String OooO(@NonNull String column) {
        return this.OooO00o_2.OoooO0O(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    protected void OooO00o(@NonNull String column, @NonNull CharArrayBuffer buffer) {
        this.OooO00o_2.Ooooooo(column, this.OooO00o, this.OooO0O0, buffer);
    }

    @PublicApi
    protected boolean OooO0O0(@NonNull String column) {
        return this.OooO00o_2.OooOooo(column, this.OooO00o, this.OooO0O0);
    }

    @NonNull
    @PublicApi
    protected byte[] OooO0OO(@NonNull String column) {
        return this.OooO00o_2.Oooo0(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    protected int OooO0Oo() {
        return this.OooO00o;
    }

    @PublicApi
    protected float OooO0o(@NonNull String column) {
        return this.OooO00o_2.OoooooO(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    protected double OooO0o0(@NonNull String column) {
        return this.OooO00o_2.Oooooo0(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    protected int OooO0oO(@NonNull String column) {
        return this.OooO00o_2.Oooo0O0(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    protected long OooO0oo(@NonNull String column) {
        return this.OooO00o_2.Oooo(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    public boolean OooOO0(@NonNull String column) {
        return this.OooO00o_2.OoooOo0(column);
    }

    @PublicApi
    protected boolean OooOO0O(@NonNull String column) {
        return this.OooO00o_2.OooooOO(column, this.OooO00o, this.OooO0O0);
    }

    @PublicApi
    public boolean OooOO0o() {
        return !this.OooO00o_2.isClosed();
    }

    // Moves to the given row and caches the index of its window.
    protected final void OooOOO(int row) {
        // The row must lie in 0 to getCount() - 1 of the holder.
        Preconditions.checkState(row >= 0 && row < this.OooO00o_2.getCount());
        this.OooO00o = row;
        this.OooO0O0 = this.OooO00o_2.o000oOoO(row);
    }

    @Nullable
    @PublicApi
    protected Uri OooOOO0(@NonNull String column) {
        String value = this.OooO00o_2.OoooO0O(column, this.OooO00o, this.OooO0O0);
        // A null column value gives null rather than a parsed empty Uri.
        if (value == null) {
            return null;
        }
        return Uri.parse(value);
    }

    @Override // java.lang.Object
    @PublicApi
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof case_) {
            case_ other = (case_) obj;
            // Equal only when both point at the same holder instance, row and window.
            return Objects.equal(other.OooO00o, this.OooO00o) && Objects.equal(other.OooO0O0, this.OooO0O0) && other.OooO00o_2 == this.OooO00o_2;
        }
        return false;
    }

    @Override // java.lang.Object
    @PublicApi
    public int hashCode() {
        return Objects.hashCode(this.OooO00o, this.OooO0O0, this.OooO00o_2);
    }
}
