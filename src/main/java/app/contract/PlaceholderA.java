/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.contract;

public final class PlaceholderA {
}
