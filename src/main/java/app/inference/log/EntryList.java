/*
 * Read-only list view over an ActivityAlive map that builds an immutable Map entry on demand for
 * each stored pair.
 */
package app.inference.log;

import java.util.AbstractMap;
import java.util.Objects;

final class EntryList extends AbstractEntryList {
  final ActivityAlive map;

  EntryList(ActivityAlive map) {
    this.map = map;
  }

  @Override
  public final Object get(int index) {
    Checks.checkElementIndex(index, ActivityAlive.getSize(this.map), "index");
    // Keys and values are stored alternately in the backing array.
    int twiceIndex = index * 2;
    // Index 2 reads array slots 4 and 5; a null key or value throws NullPointerException.
    Object obj = Objects.requireNonNull(ActivityAlive.getArray(this.map)[twiceIndex]);
    Object value = Objects.requireNonNull(ActivityAlive.getArray(this.map)[twiceIndex + 1]);
    return new AbstractMap.SimpleImmutableEntry<>(obj, value);
  }

  @Override
  public final int size() {
    return ActivityAlive.getSize(this.map);
  }
}
