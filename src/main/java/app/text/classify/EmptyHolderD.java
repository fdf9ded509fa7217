/*
 * Empty final class with no fields or methods.
 */
package app.text.classify;

public final class EmptyHolderD {}
