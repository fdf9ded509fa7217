/*
 * Abstract base for a buffer of items backed by an optional DataHolder; subclasses supply
 * get(position) and the other calls delegate to the holder. A null holder acts as an empty,
 * already closed buffer: getCount() returns 0, getMetadata() returns null, isClosed() returns true
 * and release() does nothing. close() and release() share one path that closes the holder's
 * windows, after which the holder's checked getters throw. Iteration is handed to for_ and class_,
 * which receive this buffer.
 */
package com.google.android.gms.common.data;

import android.os.Bundle;

import java.util.Iterator;

import nullness.NonNull;
import nullness.Nullable;
import sdk.PublicApi;

public abstract class do_<T> implements if_<T> {

    @Nullable
    @PublicApi
    protected final DataHolder OooO00o;

    @PublicApi
    protected do_(@Nullable DataHolder dataHolder) {
        this.OooO00o = dataHolder;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        release();
    }

    @Override // com.google.android.gms.common.data.if_
    public int getCount() {
        DataHolder dataHolder = this.OooO00o;
        if (dataHolder == null) {
            return 0;
        }
        // Still returns the row count after release(), because closing the holder leaves its count
        // unchanged.
        return dataHolder.getCount();
    }

    @Override // com.google.android.gms.common.data.if_
    @Nullable
    public final Bundle getMetadata() {
        DataHolder dataHolder = this.OooO00o;
        if (dataHolder == null) {
            return null;
        }
        return dataHolder.getMetadata();
    }

    @Override // com.google.android.gms.common.data.if_
    @Deprecated
    public boolean isClosed() {
        DataHolder dataHolder = this.OooO00o;
        return dataHolder == null || dataHolder.isClosed();
    }

    @Override // java.lang.Iterable
    @NonNull
    public Iterator<T> iterator() {
        return new for_<>(this);
    }

    @Override // com.google.android.gms.common.data.if_
    public void release() {
        DataHolder dataHolder = this.OooO00o;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override // com.google.android.gms.common.data.if_
    @NonNull
    public Iterator<T> singleRefIterator() {
        return new class_<>(this);
    }

    @Override // com.google.android.gms.common.data.if_
    @NonNull
    public abstract T get(int position);
}
