/*
 * Sequential list view over a backing list whose iterator passes elements through a
 * ListTransformer. Size, emptiness and range removal go straight to the backing list, so removals
 * write through to it.
 */
package vision.text.internal;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

final class TransformedList2 extends AbstractSequentialList
    implements Serializable {
  final List backingList;
  final ListTransformer function;

  TransformedList2(List list, ListTransformer listTransformer) {
    // A null list fails here; the transformer is stored unchecked.
    Objects.requireNonNull(list);
    this.backingList = (List) list;
    this.function = listTransformer;
  }

      @Override
  public final boolean isEmpty() {
      return this.backingList.isEmpty();
  }

  @Override
  public final ListIterator listIterator(int i) {
    // Wraps the backing iterator positioned at i, so index bounds follow the backing list.
    return new TransformedListIterator(this.function, this.backingList.listIterator(i));
  }

  @Override
  protected final void removeRange(int i, int i2) {
    this.backingList.subList(i, i2).clear();
  }

      @Override
  public final int size() {
      return this.backingList.size();
  }
}
