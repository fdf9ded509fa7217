/*
 * Declares an empty final class with no fields or methods.
 */
package swipe.util;

public final class SwipeUtils
{
}
