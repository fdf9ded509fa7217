/*
 * An empty final class that declares no members of any kind.
 */
package app.accountpicker;

public final class ThrowsHolder {}
