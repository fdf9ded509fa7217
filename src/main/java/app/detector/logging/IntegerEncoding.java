/*
 * Integer encodings a FieldSpec may choose; DEFAULT when none is given.
 */
package app.detector.logging;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED,
}
