/*
 * Subclasses MappingIterator so that extractKey yields each Map.Entry's key. An element that is
 * not a Map.Entry raises ClassCastException.
 */
package vision.text.internal;

import java.util.Iterator;
import java.util.Map;

final class MapKeyIterator extends MappingIterator {
  MapKeyIterator(Iterator input) {
    super(input);
  }

  @Override
  final Object extractKey(Object entry) {
    return ((Map.Entry) entry).getKey();
  }
}
