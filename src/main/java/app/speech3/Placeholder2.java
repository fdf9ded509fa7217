/*
 * Declares an empty final class with no fields or methods.
 */
package app.speech3;

public final class Placeholder2 {
}
