/*
 * Declares an empty, non-final class with no fields or methods.
 */
package app.callback;

public class ItemSource {
}
