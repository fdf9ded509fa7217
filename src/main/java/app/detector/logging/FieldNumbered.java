/*
 * Contract for types that report an integer field number through fieldNumber().
 */
package app.detector.logging;

public interface FieldNumbered {
    int fieldNumber();
}
