/*
 * Walks a multimap's entry iterator but hands out only each entry's key. On remove it drops the
 * whole entry and keeps the outer map's total size in step by subtracting that entry's value
 * count.
 */
package vision.text.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class KeyIterator implements Iterator {
   /**
    * Holds the entry last returned by next(), and null again after remove(), so a second remove()
    * in a row is rejected.
    */
   @CheckForNull
   Map.Entry entry;
   final Iterator delegate;
   final Multimap outer;

   KeyIterator(Multimap outer, Iterator delegate) {
      this.delegate = delegate;
      this.outer = outer;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      this.entry = (Map.Entry)this.delegate.next();
      return this.entry.getKey();
   }

   @Override
   public final void remove() {
      // The stored entry must be non-null, so remove() works only once per next() call.
      Preconditions.checkState(this.entry != null, "no calls to next() since the last call to remove()");
      // The value collection is read before the entry is removed, because its size is needed to
      // update the total afterwards.
      Collection values = (Collection)this.entry.getValue();
      this.delegate.remove();
      MapBase map = this.outer.map;
      // For example, removing a key that has 3 values when the total is 10 leaves the total at 7.
      // The subtraction uses values.size(), so it must come before clear().
      MapBase.setTotalSize(map, MapBase.totalSize(map) - values.size());
      values.clear();
      this.entry = null;
   }
}
