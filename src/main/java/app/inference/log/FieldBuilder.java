/*
 * tag and its alias setTag record a field number, and build captures it into an anonymous
 * ProtoField whose equality and hash depend only on that number.
 */
package app.inference.log;

import java.lang.annotation.Annotation;

/**
 * Builds the ProtoField property that an encoder's FieldDescriptor carries.
 */
final class FieldBuilder {
  private int tag;

  FieldBuilder tag(int tag) {
    this.tag = tag;
    return this;
  }

  FieldBuilder setTag(int tag) {
    return tag(tag);
  }

  ProtoField build() {
    // Copied to a local so that later tag calls do not change an annotation already built.
    final int number = tag;
    return new ProtoField() {
      @Override
      public int number() {
        return number;
      }

      @Override
      public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
      }

      @Override
      public boolean equals(Object o) {
        return o instanceof ProtoField && ((ProtoField) o).number() == number;
      }

      @Override
      public int hashCode() {
        return 127 * "number".hashCode() ^ number;
      }
    };
  }
}
