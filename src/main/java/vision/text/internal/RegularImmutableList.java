/*
 * Implements a PlaybackHelper list backed by an array, whose contents are the first length slots
 * of the elements array. EMPTY is a shared instance with zero length.
 */
package vision.text.internal;

import java.util.Objects;

final class RegularImmutableList extends PlaybackHelper {
   static final PlaybackHelper EMPTY = new RegularImmutableList(new Object[0], 0);
   final transient Object[] elements;
   /**
    * Counts the live elements; slots at or beyond this index are never read.
    */
   private final transient int length;

   RegularImmutableList(Object[] elements, int length) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   final int copyIntoArray(Object[] destination, int offset) {
      // Copies exactly length elements and returns the next free index; for example, offset 4 with
      // length 3 returns 7.
      System.arraycopy(this.elements, 0, destination, offset, this.length);
      return offset + this.length;
   }

   @Override
   final int internalArrayEnd() {
      return this.length;
   }

   @Override
   final int internalArrayStart() {
      return 0;
   }

   @Override
   final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final Object get(int index) {
      // The index is checked against length, not the array size, so index 3 fails when length is 3
      // even if the array has more slots.
      Preconditions.checkElementIndex(index, this.length, "index");
      Object element = this.elements[index];
      // A null slot within range is rejected here with a NullPointerException instead of being
      // returned.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
