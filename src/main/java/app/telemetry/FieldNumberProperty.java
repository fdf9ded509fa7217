/*
 * Builds ProtoField annotation objects at runtime for an encoder's field descriptors. All five
 * setters store the same field, so the last call wins. build() then fixes that number in a new
 * instance whose category is always DEFAULT.
 */
package app.telemetry;

import java.lang.annotation.Annotation;

/**
 * Builds the ProtoField property that an encoder's FieldDescriptor carries: the field number,
 * with the DEFAULT number format.
 */
final class FieldNumberProperty {
    /**
     * Stays 0 if no setter is called before build().
     */
    private int number;

    FieldNumberProperty setValue(int number) {
        this.number = number;
        return this;
    }

    FieldNumberProperty setTag(int number) {
        return setValue(number);
    }

    FieldNumberProperty setFieldNumber(int number) {
        return setValue(number);
    }

    FieldNumberProperty tag(int number) {
        return setValue(number);
    }

    FieldNumberProperty setNumber(int number) {
        return setValue(number);
    }

    ProtoField build() {
        // Copied to a local so that setter calls after build() do not change an instance already
        // handed out.
        final int value = number;
        return new ProtoField() {
            @Override
            public int number() {
                return value;
            }

            @Override
            public NumberFormat category() {
                return NumberFormat.DEFAULT;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return ProtoField.class;
            }

            @Override
            public boolean equals(Object o) {
                // Any ProtoField with the same number and a DEFAULT category counts as equal,
                // including one read from a real annotated getter.
                return o instanceof ProtoField && ((ProtoField) o).number() == value
                        && ((ProtoField) o).category() == NumberFormat.DEFAULT;
            }

            @Override
            public int hashCode() {
                // Follows java.lang.annotation.Annotation's hash rule: for each member, 127 times
                // the name's hash, XOR the value's hash, summed. An int's hash is the int itself.
                return (127 * "number".hashCode() ^ value) + (127 * "category".hashCode() ^ NumberFormat.DEFAULT.hashCode());
            }
        };
    }

    ProtoField asProperty() {
        return build();
    }
}
