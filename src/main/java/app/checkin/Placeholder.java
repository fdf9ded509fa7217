/*
 * Declares an empty final class with no fields or methods.
 */
package app.checkin;

public final class Placeholder {}
