/*
 * Contract for indexed, iterable, releasable result buffers. close is redeclared without a throws
 * clause, so try-with-resources on a DataBuffer needs no IOException handling.
 */
package app.data;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

import app.api.DbRefreshRunnable;

import app.meta.NonNull;
import app.meta.Nullable2;
import app.annotation.InternalApi;

public interface DataBuffer<T> extends Iterable<T>, DbRefreshRunnable, Closeable {
  @Override
  void close();

  @NonNull
  T get(int position);

  int getCount();

  @Nullable2
  @InternalApi
  Bundle getMetadata();

  @Deprecated
  boolean isClosed();

  @Override
  @NonNull
  Iterator<T> iterator();

  @Override
  void release();

  @NonNull
  Iterator<T> singleRefIterator();
}
