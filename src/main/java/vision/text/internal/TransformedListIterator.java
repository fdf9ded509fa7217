package vision.text.internal;

import java.util.ListIterator;

/**
 * Yields each element of the list iterator after mapping it through the owning list's function.
 */
final class TransformedListIterator extends TransformedIterator {
   final TransformedList transformedList;

   TransformedListIterator(TransformedList transformedList, ListIterator iterator) {
      super(iterator);
      this.transformedList = transformedList;
   }

   @Override
   final Object transform(Object element) {
      return this.transformedList.function.transform(element);
   }
}
