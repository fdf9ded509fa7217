/*
 * A final class with no fields or methods, used only as a type.
 */
package vision.text.internal;

public final class ImageSegment {
}
