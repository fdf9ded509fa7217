package vision.text.internal;

import java.util.Map;

/**
 * Base for map entries: equality, hash and text follow the Map.Entry contract over getKey and
 * getValue; setValue is refused unless a subclass allows it.
 */
abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Any Map.Entry can be equal, not only subclasses of this one.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return NullSafeEquals.equal(getKey(), that.getKey())
                && NullSafeEquals.equal(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // Map.Entry rule: key hash XOR value hash, with null as 0. A key and value with equal
        // hashes give 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
