/*
 * Declares an empty final class that has no fields or methods.
 */
package vision.text.internal;

/**
 * Has only the implicit default constructor, so instances carry only their type.
 */
public final class EmptyHolderH2 {
}
