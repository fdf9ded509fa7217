/*
 * Declares an empty final class with no fields or methods.
 */
package vision.text.internal;

public final class ReservedHolderKd
{
}
