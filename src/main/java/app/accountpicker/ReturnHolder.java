/*
 * An empty final class with no fields, methods or declared constructor.
 */
package app.accountpicker;

public final class ReturnHolder {}
