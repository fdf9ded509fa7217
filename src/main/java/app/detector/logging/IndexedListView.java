/*
 * Walks an ImmutableCollection by index, from a given start position, reading elements with get.
 */
package app.detector.logging;

final class IndexedListView<E> extends IndexedListIterator<E> {

  private final ImmutableCollection<E> list;

  IndexedListView(ImmutableCollection<E> list, int position) {
    super(list.size(), position);
    this.list = list;
  }

  @Override
  protected final E getElement(int index) {
    return (E) list.get(index);
  }
}
