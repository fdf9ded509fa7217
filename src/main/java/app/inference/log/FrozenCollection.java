/*
 * Abstract base for collections that refuse mutation: every add, remove, retain and clear method
 * is final and throws UnsupportedOperationException. Subclasses supply newIterator, contains and
 * size, and may expose a backing array through internalArray, with the range given by getOffset
 * and getEnd. toArray range-copies that array when the caller's array is too small, and otherwise
 * fills the destination through copyInto.
 */
package app.inference.log;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

import javax.annotation.CheckForNull;

public abstract class FrozenCollection extends AbstractCollection implements Serializable {
  /**
   * A zero-length seed, so toArray() allocates an Object[] of exactly size() elements; an empty
   * collection gets this shared array back.
   */
  private static final Object[] EMPTY_ARRAY = new Object[0];

  FrozenCollection() {
  }

  public abstract UnmodifiableIterator newIterator();

  @Override
  public Iterator iterator() {
    return newIterator();
  }

  @CheckForNull
  Object[] internalArray() {
    // Null means there is no backing array, which makes toArray allocate a new array instead of
    // range-copying.
    return null;
  }

  // Start of this collection's range in internalArray().
  int getOffset() {
    throw new UnsupportedOperationException();
  }

  // End (exclusive) of this collection's range in internalArray().
  int getEnd() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public boolean add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public boolean addAll(Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public boolean removeAll(Collection oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public boolean retainAll(Collection elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  final public void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  final public Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  final public Object[] toArray(Object[] dst) {
    Objects.requireNonNull(dst);
    int len = size();
    // Example: size 3 into a length-1 array copies offset to end from the backing array if there
    // is one, and otherwise makes a new array of the same component type with length 3.
    if (dst.length < len) {
      Object[] internal = internalArray();
      if (internal != null) {
        return Arrays.copyOfRange(internal, getOffset(), getEnd(), dst.getClass());
      }
      if (dst.length != 0) {
        dst = Arrays.copyOf(dst, 0);
      }
      dst = Arrays.copyOf(dst, len);
    } else if (dst.length > len) {
      // A longer array gets a null right after the last element, as the Collection contract asks.
      dst[len] = null;
    }
    copyInto(dst, 0);
    return dst;
  }

  int copyInto(Object[] dst, int offset) {
    throw null;
  }

  @Override
  public abstract boolean contains(@CheckForNull Object object);

  @Override
  public final Spliterator spliterator() {
    // 0x510 combines ORDERED, NONNULL and IMMUTABLE; Spliterators.spliterator adds SIZED and
    // SUBSIZED based on size().
    return Spliterators.spliterator(this, 0x510);
  }
}
