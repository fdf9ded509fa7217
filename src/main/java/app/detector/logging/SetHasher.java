package app.detector.logging;

import java.util.Set;

/** Sums the hash codes of a set's elements, counting null as zero. */
public final class SetHasher {
  static int hashElements(Set set) {
    int i = 0;
    for (Object obj : set) {
      // The sum wraps on overflow and ignores iteration order, so equal sets match.
      i += obj != null ? obj.hashCode() : 0;
    }
    return i;
  }
}
