/*
 * add appends key=value pairs to a buffer in call order, and toString wraps that buffer in the
 * name and braces.
 */
package app.inference.log;

/**
 * Builds a text like "Name{key=value, key2=value2}" for an object's toString.
 */
public final class ObjectDescription {
    private final String name;
    private final StringBuilder fields = new StringBuilder();

    ObjectDescription(String name) {
        this.name = name;
    }

    public ObjectDescription add(String key, Object value) {
        // No separator goes before the first pair: adding a=1 then b=2 gives a=1, b=2.
        if (fields.length() > 0) {
            fields.append(", ");
        }
        fields.append(key).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return name + '{' + fields + '}';
    }
}
