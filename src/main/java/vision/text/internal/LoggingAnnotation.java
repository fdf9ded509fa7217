/*
 * Annotation, itself marked EncoderProperty, carrying an int tag and an IntegerEncoding that
 * defaults to DEFAULT.
 */
package vision.text.internal;

import app.detector.logging.IntegerEncoding;
import encodermeta.EncoderProperty;

@EncoderProperty
public @interface LoggingAnnotation {
    int tag();

    IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
