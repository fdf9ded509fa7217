package vision.text.internal;

import app.detector.logging.IntegerEncoding;
import java.lang.annotation.Annotation;

/**
 * Builds the LoggingAnnotation property that an encoder's FieldDescriptor carries: the field tag,
 * with the DEFAULT integer encoding.
 */
public final class TagBuilder {
    private int tag;

    public TagBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public LoggingAnnotation build() {
        final int value = tag;
        return new LoggingAnnotation() {
            @Override
            public int tag() {
                return value;
            }

            @Override
            public IntegerEncoding intEncoding() {
                return IntegerEncoding.DEFAULT;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return LoggingAnnotation.class;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof LoggingAnnotation && ((LoggingAnnotation) o).tag() == value
                        && ((LoggingAnnotation) o).intEncoding() == IntegerEncoding.DEFAULT;
            }

            @Override
            public int hashCode() {
                return (127 * "tag".hashCode() ^ value) + (127 * "intEncoding".hashCode() ^ IntegerEncoding.DEFAULT.hashCode());
            }
        };
    }
}
