/*
 * Declares an empty final class with no fields or methods.
 */
package core.support;

public final class UnusedHolder {}
