/*
 * Annotation giving a field its number and integer encoding, default DEFAULT.
 */
package app.detector.logging;

import app.detector.annotations.Extensible;

@Extensible
public @interface FieldSpec {

    int fieldNumber();

    IntegerEncoding encoding() default IntegerEncoding.DEFAULT;
}
