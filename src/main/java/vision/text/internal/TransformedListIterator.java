package vision.text.internal;

import java.util.ListIterator;

/**
 * Yields each element of the list iterator after mapping it through the owning list's function,
 * which both transformed lists hand in.
 */
final class TransformedListIterator extends TransformedIterator {
   final ListTransformer function;

   TransformedListIterator(ListTransformer function, ListIterator iterator) {
      super(iterator);
      this.function = function;
   }

   @Override
   final Object transform(Object element) {
      return this.function.transform(element);
   }
}
