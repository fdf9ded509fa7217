/*
 * Implements LoggingAnnotation as a plain value object, so a tag and its integer encoding can
 * travel as an annotation instance. Equality accepts any LoggingAnnotation with the same two
 * values.
 */
package vision.text.internal;

import app.detector.logging.IntegerEncoding;
import java.lang.annotation.Annotation;

/**
 * The LoggingAnnotation value that FieldBuilder builds: a field tag and its integer encoding.
 */
final class FieldAnnotation implements LoggingAnnotation {
    private final int tag;
    private final IntegerEncoding intEncoding;

    FieldAnnotation(int tag, IntegerEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntegerEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return LoggingAnnotation.class;
    }

    @Override
    public boolean equals(Object o) {
        // Encodings are compared with ==, so two annotations match only when they hold the same
        // IntegerEncoding instance.
        return o instanceof LoggingAnnotation && ((LoggingAnnotation) o).tag() == tag
                && ((LoggingAnnotation) o).intEncoding() == intEncoding;
    }

    @Override
    public int hashCode() {
        // Each member adds 127 times its name's hash, XORed with its value's hash. A null
        // intEncoding throws NullPointerException here.
        return (127 * "tag".hashCode() ^ tag) + (127 * "intEncoding".hashCode() ^ intEncoding.hashCode());
    }
}
