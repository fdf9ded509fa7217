package vision.text.internal;

import encodermeta.EncoderProperty;

@EncoderProperty
public @interface LoggingAnnotation {
    int tag();

    IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
