/*
 * Three constants, DEFAULT, SIGNED and FIXED, declared in that ordinal order.
 */
package app.inference.log;

public enum Mode {
    DEFAULT,
    SIGNED,
    FIXED
}
