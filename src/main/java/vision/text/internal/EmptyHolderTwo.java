/*
 * Declares an empty public final class with no members or behavior.
 */
package vision.text.internal;

public final class EmptyHolderTwo {
}
