/*
 * Public final class with an empty body and no members.
 */
package vision.text.internal;

public final class EmptyHolderG1 {
}
