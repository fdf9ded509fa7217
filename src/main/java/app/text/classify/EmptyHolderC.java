/*
 * Final class with an empty body and no members.
 */
package app.text.classify;

public final class EmptyHolderC {}
