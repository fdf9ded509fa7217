/*
 * A base list iterator that refuses to change its list: add and set always throw
 * UnsupportedOperationException, while all other behaviour comes from ForwardingIterator.
 */
package vision.text.internal;

import java.util.ListIterator;

public abstract class ForwardingListIterator extends ForwardingIterator implements ListIterator {
   protected ForwardingListIterator() {
   }

   /**
    * Declared final, so no subclass can turn insertion back on.
    */
   @Override
   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   /**
    * Also final, so replacing an element is refused for every subclass.
    */
   @Override
   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
