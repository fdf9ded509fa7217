/*
 * Serves as a base class for a Multimap that builds its asMap and entries views lazily through two
 * subclass factory methods. It caches each view in a transient field. Equality, hashing and the
 * string form all go through the asMap view, so two multimaps are equal exactly when their map
 * views are equal.
 */
package vision.text.internal;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

abstract class ActivityAlive implements Multimap {
   /**
    * Holds the map view, which stays null until asMap is first called. The field is transient, so
    * the view is rebuilt after deserialization.
    */
   @CheckForNull
   private transient Map asMapCache;
   @CheckForNull
   private transient Set entriesCache;

   @Override
   public boolean put(Object key, Object value) {
      throw null;
   }

   abstract Map createAsMap();

   abstract Set createEntries();

   /**
    * Once created, the same view instance is returned on every call. No locking is used, so two
    * threads racing on the first call may each build a view.
    */
   @Override
   public final Map asMap() {
      Map cached = this.asMapCache;
      Map result = cached;
      if (cached == null) {
         result = this.createAsMap();
         this.asMapCache = result;
      }

      return result;
   }

   @Override
   public final Set entries() {
      Set cached = this.entriesCache;
      Set result = cached;
      if (cached == null) {
         result = this.createEntries();
         this.entriesCache = result;
      }

      return result;
   }

   @Override
   public final boolean equals(@CheckForNull Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Multimap)) {
         return false;
      } else {
         // Any Multimap implementation can match, not only subclasses of this class, because only
         // the map views are compared.
         Multimap multimap = (Multimap)other;
         return this.asMap().equals(multimap.asMap());
      }
   }

   @Override
   public final int hashCode() {
      return this.asMap().hashCode();
   }

   @Override
   public final String toString() {
      return this.asMap().toString();
   }
}
