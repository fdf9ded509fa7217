/*
 * Empty final class with no members or behavior.
 */
package app.dict.listeners;

public final class Placeholder {}
