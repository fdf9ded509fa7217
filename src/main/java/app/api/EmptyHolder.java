/*
 * A final public class with no fields, methods or declared constructors.
 */
package app.api;

public final class EmptyHolder {}
