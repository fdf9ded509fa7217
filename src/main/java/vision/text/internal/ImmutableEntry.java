/*
 * Holds a fixed key and value as a serializable map entry. The fields are final and setValue
 * always throws UnsupportedOperationException, so the pair cannot change after construction.
 */
package vision.text.internal;

import java.io.Serializable;

final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    final Object key;
    final Object value;

    ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
