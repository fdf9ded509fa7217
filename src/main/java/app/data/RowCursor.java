/*
 * Reads typed column values for one DataHolder row. It stores the row and the window that holds
 * it, so each getter passes both to the holder. Subclasses move between rows with setPosition. Two
 * cursors are equal when they point at the same row of the same holder instance.
 */
package app.data;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import app.annotation.InternalApi;
import app.internal.ObjectHelpers;
import app.internal.Preconditions2;

import app.meta.NonNull;
import app.meta.Nullable2;

@InternalApi
public abstract class RowCursor {

  @InternalApi
  protected int row;
  @NonNull
  @InternalApi
  protected final DataHolder dataHolder;
  /**
   * Window index of the current row, cached by setPosition so the getters need not look it up on
   * every read.
   */
  private int windowOffset;

  @InternalApi
  public RowCursor(@NonNull final DataHolder dataHolder, final int rowIndex) {
    this.dataHolder = Preconditions2.checkNotNull(dataHolder);
    this.setPosition(rowIndex);
  }

  /**
   * The condition is false for every position when the holder has no rows. Subclasses should move
   * through this method rather than assigning row, since windowOffset would otherwise still point
   * at the old row's window.
   */
  protected final void setPosition(final int position) {
    Preconditions2.checkState(position >= 0 && position < this.dataHolder.getCount());
    this.row = position;
    this.windowOffset = this.dataHolder.getWindowIndex(this.row);
  }

  @Override
  @InternalApi
  public boolean equals(@Nullable2 final Object obj) {
    if (obj instanceof RowCursor) {
      final RowCursor dataHolderCursor = (RowCursor) obj;
      // Holders are compared by identity, so cursors over equal but separate holders are not
      // equal; hashCode uses the same three fields to stay consistent with this.
      return ObjectHelpers.areEqual(dataHolderCursor.row, this.row) && ObjectHelpers.areEqual(dataHolderCursor.windowOffset, windowOffset) && dataHolderCursor.dataHolder == this.dataHolder;
    }
    return false;
  }

  @InternalApi
  protected boolean getBoolean(@NonNull final String column) {
    return this.dataHolder.getBoolean(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected double getDouble(@NonNull final String column) {
    return this.dataHolder.getDouble(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected float getFloat(@NonNull final String column) {
    return this.dataHolder.getFloat(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected int getInteger(@NonNull final String column) {
    return this.dataHolder.getInteger(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected long getLong(@NonNull final String column) {
    return this.dataHolder.getLong(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected int getRow() {
    return this.row;
  }

  @Nullable2
  @InternalApi
  protected Uri getUri(@NonNull final String column) {
    final String string = this.dataHolder.getString(column, this.row, this.windowOffset);
    // A null stored string gives null instead of being parsed.
    if (string == null) {
      return null;
    }
    return Uri.parse(string);
  }

  @InternalApi
  public boolean hasNull(@NonNull final String column) {
    return this.dataHolder.hasColumn(column);
  }

  @Override
  @InternalApi
  public int hashCode() {
    return ObjectHelpers.hash(this.row, this.windowOffset, this.dataHolder);
  }

  @NonNull
  @InternalApi
  protected String getString(@NonNull final String column) {
    return this.dataHolder.getString(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected boolean isNull(@NonNull final String column) {
    return this.dataHolder.hasNull(column, this.row, this.windowOffset);
  }

  @NonNull
  @InternalApi
  protected byte[] getBlob(@NonNull final String column) {
    return this.dataHolder.getByteArray(column, this.row, this.windowOffset);
  }

  @InternalApi
  protected void copyCharArray(@NonNull final String column, @NonNull final CharArrayBuffer charArrayBuffer) {
    this.dataHolder.copyToBuffer(column, this.row, this.windowOffset, charArrayBuffer);
  }

  @InternalApi
  public boolean isValid() {
    // Reflects the holder's closed state at call time, so closing the holder invalidates every
    // cursor on it.
    return !this.dataHolder.isClosed();
  }
}
