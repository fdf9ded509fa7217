/*
 * Annotation carrying a field number and a number category, DEFAULT unless set.
 */
package app.telemetry;

import app.encoder.annotations.Extensible;

@Extensible
public @interface ProtoField {
    int number();

    NumberFormat category() default NumberFormat.DEFAULT;
}
