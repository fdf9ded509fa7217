/*
 * Groups consecutive DataHolder rows that share a marker column value into one item each. The
 * first call to get or getCount scans all rows once to record where each group starts. get then
 * finds a group's start row and row count and passes them to the subclass's buildItem.
 */
package app.data;

import com.google.android.gms.common.data.DataHolder;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;

import app.annotation.InternalApi;
import app.internal.Preconditions2;

import app.meta.NonNull;
import app.meta.Nullable2;

@InternalApi
public abstract class GroupedDataBuffer<T> extends AbstractDataBuffer<T> {

  // Row indexes at which the marker column's value changes; each one starts a new item.
  private ArrayList markerRows;
  // Whether markerRows has been built.
  private boolean computed = false;

  @InternalApi
  protected GroupedDataBuffer(@NonNull final DataHolder dataHolder) {
    super(dataHolder);
  }

  @NonNull
  @InternalApi
  protected abstract T buildItem(int startRow, int rowCount);

  @Nullable2
  @InternalApi
  protected String getSecondaryColumn() {
    return null;
  }

  @NonNull
  @InternalApi
  protected abstract String getMarkerColumn();

  /**
   * Runs under the instance lock and sets computed only after the scan, so concurrent callers wait
   * and then see the finished list; the list is never rebuilt. Markers a, a, b, b, b, c give
   * markerRows [0, 2, 5]. Row 0's value is not null-checked, but a null at any later row throws.
   */
  private final void computeMarkerRows() {
    synchronized (this) {
      if (this.computed) {
        return;
      }
      final DataHolder dataHolder = Preconditions2.checkNotNull(this.dataHolder);
      final int count = dataHolder.getCount();
      this.markerRows = new ArrayList();
      String prevMarkerData = null;
      if (count > 0) {
        this.markerRows.add(0);
        final String markerColumn = this.getMarkerColumn();
        final int windowId = dataHolder.getWindowIndex(0);
        prevMarkerData = dataHolder.getString(markerColumn, 0, windowId);
        for (int i = 1; i < count; ++i) {
          final int currentWindowId = dataHolder.getWindowIndex(i);
          final String currentMarkerData = dataHolder.getString(markerColumn, i, currentWindowId);
          if (currentMarkerData == null) {
            throw new NullPointerException("Missing value for markerColumn: " + markerColumn + ", at row: " + i + ", for window: " + currentWindowId);
          }
          if (!currentMarkerData.equals(prevMarkerData)) {
            this.markerRows.add(i);
            prevMarkerData = currentMarkerData;
          }
        }
      }
      this.computed = true;
    }
  }

  /**
   * Maps an item position to its group's start row, throwing IllegalArgumentException outside the
   * item count. markerRows must already be built, since it stays null until computeMarkerRows
   * runs.
   */
  final int markerRowAt(final int rowIndex) {
    if (rowIndex < 0 || rowIndex >= this.markerRows.size()) {
      throw new IllegalArgumentException("Position " + rowIndex + " is out of bounds for this buffer");
    }
    return (int) this.markerRows.get(rowIndex);
  }

  @Override
  @ResultIgnorabilityUnspecified
  @NonNull
  @InternalApi
  public final T get(final int position) {
    this.computeMarkerRows();
    final int markerRow = this.markerRowAt(position);
    int numChildren = 0;
    if (position >= 0 && position != this.markerRows.size()) {
      int nextMarkerRow = -1;
      // The last group ends at the holder's row count, and every other group ends at the next
      // group's start. With [0, 2, 5] over 6 rows, get(1) spans rows 2 to 4, three rows.
      if (position == this.markerRows.size() - 1) {
        Preconditions2.checkNotNull(this.dataHolder);
        nextMarkerRow = this.dataHolder.getCount();
      }
      else {
        nextMarkerRow = (int) this.markerRows.get(position + 1);
      }
      final int markerRowAt = (int) this.markerRows.get(position);
      final int currentMarkerRow = nextMarkerRow - markerRowAt;
      // A one-row group counts as empty when a secondary column is set and its value in that row
      // is null, so buildItem then gets a row count of 0.
      if (currentMarkerRow == 1) {
        final int currentWindow = Preconditions2.checkNotNull(this.dataHolder).getWindowIndex(this.markerRowAt(position));
        final String secondaryColumn = this.getSecondaryColumn();
        if (secondaryColumn == null || this.dataHolder.getString(secondaryColumn, markerRow, currentWindow) != null) {
          numChildren = 1;
        }
      }
      else {
        numChildren = currentMarkerRow;
      }
    }
    return this.buildItem(markerRow, numChildren);
  }

  @Override
  @InternalApi
  public int getCount() {
    this.computeMarkerRows();
    return this.markerRows.size();
  }
}
