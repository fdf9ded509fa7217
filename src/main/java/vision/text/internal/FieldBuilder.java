/*
 * Fluent builder yielding a FieldAnnotation with the set tag number and IntegerEncoding.DEFAULT;
 * the number stays 0 unless setNumber is called.
 */
package vision.text.internal;

import app.detector.logging.IntegerEncoding;

public final class FieldBuilder {
    private int number;
    private final IntegerEncoding defaultValue = IntegerEncoding.DEFAULT;

    public final FieldBuilder setNumber(int i) {
        this.number = i;
        return this;
    }

    public final LoggingAnnotation build() {
        return new FieldAnnotation(this.number, this.defaultValue);
    }
}
