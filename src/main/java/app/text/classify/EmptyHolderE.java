/*
 * Final class whose body is empty; it has nothing to maintain.
 */
package app.text.classify;

public final class EmptyHolderE {}
