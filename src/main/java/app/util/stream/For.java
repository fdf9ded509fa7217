/*
 * Declares an empty final class with no fields or methods.
 */
package app.util.stream;

public final class For {
}
