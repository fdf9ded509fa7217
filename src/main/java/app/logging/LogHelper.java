/*
 * Declares an empty final class with no fields or methods; nothing can extend it.
 */
package app.logging;

public final class LogHelper
{
}
