/*
 * Empty final class with no members or behavior.
 */
package app.cards;

public final class Placeholder {}
