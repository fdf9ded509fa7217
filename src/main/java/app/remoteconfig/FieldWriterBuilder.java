/*
 * Takes a field tag through setTag or its alias tag, then build() turns it into a runtime
 * ProtoField object that acts like a declared annotation.
 */
package app.remoteconfig;

import java.lang.annotation.Annotation;

/**
 * Builds the ProtoField property that an encoder's FieldDescriptor carries.
 */
final class FieldWriterBuilder {
    private int tag;

    FieldWriterBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    FieldWriterBuilder tag(int tag) {
        return setTag(tag);
    }

    ProtoField build() {
        // The tag is copied into a final local, so the annotation returned keeps the tag it had at
        // build time; later setTag calls affect only later builds. An unset tag is 0.
        final int value = tag;
        return new ProtoField() {
            @Override
            public int tag() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return ProtoField.class;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof ProtoField && ((ProtoField) o).tag() == value;
            }

            @Override
            public int hashCode() {
                // Follows the Annotation.hashCode rule for one member: 127 times the member name's
                // hash, XOR the int value. So this object hashes and compares like a declared
                // @ProtoField with the same tag.
                return 127 * "tag".hashCode() ^ value;
            }
        };
    }
}
