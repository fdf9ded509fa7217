/*
 * Base for immutable sets: equals follows the Set rule of equal size plus containment, and
 * hashCode comes from HashUtils.sumHashCodes over this set. asList builds one list view through
 * createAsList and keeps it. Subclasses supply unmodifiableIterator, which iterator returns.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {

   @CheckForNull
   private transient ImmutableList asListCache;

   ImmutableSetBase() {
   }

   // Creates the list view on first use and caches it.
   public final ImmutableList asList() {
      ImmutableList asListCache = this.asListCache;
      if (asListCache == null) {
         asListCache = createAsList();
         this.asListCache = asListCache;
      }
      return asListCache;
   }

   /**
    * Non-final, so subclasses can supply their own list; the default passes a toArray() snapshot
    * to ImmutableList.asImmutableList.
    */
   ImmutableList createAsList() {
      return ImmutableList.asImmutableList(toArray());
   }

   @Override
   public final boolean equals(@CheckForNull Object obj) {
      boolean z = true;
      if (obj != this) {
         if (obj == this) {
            z = true;
         } else if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
               if (size() == set.size()) {
                  if (containsAll(set)) {
                     return true;
                  }
               }
               z = false;
            } catch (NullPointerException | ClassCastException e) {
               z = false;
            }
         } else {
            z = false;
         }
      }
      return z;
   }

   @Override
   public final int hashCode() {
      return HashUtils.sumHashCodes(this);
   }

   @Override
   public Iterator iterator() {
      return unmodifiableIterator();
   }

   @Override
   public abstract UnmodifiableIterator unmodifiableIterator();
}
