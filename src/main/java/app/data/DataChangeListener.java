/*
 * Callbacks for a whole-data change or for changed, inserted, moved or removed ranges given by
 * start position and count, plus a registry for attaching listeners.
 */
package app.data;

import app.meta.NonNull;

public interface DataChangeListener {

  void onDataChanged();

  void onDataRangeChanged(int position, int count);

  void onDataRangeInserted(int position, int count);

  void onDataRangeMoved(int fromPosition, int toPosition, int count);

  void onDataRangeRemoved(int position, int count);

  interface ListenerRegistry {
    void registerObserver(@NonNull DataChangeListener observer);
    void unregisterObserver(@NonNull DataChangeListener observer);
  }
}
