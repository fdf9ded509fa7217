/*
 * Declares a final class with no fields or methods of its own.
 */
package app.accountpicker;

public final class Defaults {
}
