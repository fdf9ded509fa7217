/*
 * Base DataBuffer backed by an optional DataHolder, leaving get to subclasses. Count, metadata and
 * closed state come from the holder, and a null holder behaves as an empty, closed buffer with no
 * metadata. close funnels into release, so a subclass that overrides release also changes what
 * close does.
 */
package app.data;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

import app.annotation.InternalApi;
import app.meta.NonNull;
import app.meta.Nullable2;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {
  @Nullable2
  @InternalApi
  protected final DataHolder dataHolder;

  @InternalApi
  protected AbstractDataBuffer(@Nullable2 final DataHolder dataHolder) {
    this.dataHolder = dataHolder;
  }

  @Override
  public final void close() {
    this.release();
  }

  @Override
  @NonNull
  public abstract T get(int position);

  @Override
  public int getCount() {
    if (this.dataHolder == null) {
      return 0;
    }
    return this.dataHolder.getCount();
  }

  @Override
  @Nullable2
  public final Bundle getMetadata() {
    if (this.dataHolder == null) {
      return null;
    }
    return this.dataHolder.getMetadata();
  }

  @Override
  @Deprecated
  public boolean isClosed() {
    return this.dataHolder == null || this.dataHolder.isClosed();
  }

  @Override
  @NonNull
  public Iterator<T> iterator() {
    return new DataBufferIterator<>(this);
  }

  /**
   * Closes the holder only when one exists; with a null holder this does nothing.
   */
  @Override
  public void release() {
    if (this.dataHolder != null) {
      this.dataHolder.close();
    }
  }

  @Override
  @NonNull
  public Iterator<T> singleRefIterator() {
    return new SingleRefIterator<>(this);
  }
}
