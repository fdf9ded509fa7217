/*
 * Three fieldless constants naming number formats: default, signed and fixed.
 */
package app.telemetry;

public enum NumberFormat {
    DEFAULT,
    SIGNED,
    FIXED
}
