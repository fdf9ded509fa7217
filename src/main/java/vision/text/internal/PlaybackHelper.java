package vision.text.internal;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * This package's read-only list, as its users name it (RegularImmutableList extends it; ModelMetadata
 * holds one). Every mutator throws UnsupportedOperationException, as AbstractList's do.
 */
public abstract class PlaybackHelper extends AbstractList implements RandomAccess {
   PlaybackHelper() {
   }

   /**
    * Copies the elements into dst from offset on and returns the index after the last one.
    */
   int copyIntoArray(Object[] dst, int offset) {
      // dst needs room for size() elements from offset, else ArrayIndexOutOfBoundsException. For
      // example, 3 elements at offset 2 return 5.
      int i = offset;
      for (Object element : this) {
         dst[i++] = element;
      }
      return i;
   }

   /**
    * The backing array that a subclass shares, or null when it has none.
    */
   Object[] internalArray() {
      return null;
   }

   /**
    * Only meaningful when internalArray returns an array. This base has none, so it throws.
    */
   int internalArrayStart() {
      throw new UnsupportedOperationException();
   }

   int internalArrayEnd() {
      throw new UnsupportedOperationException();
   }
}
