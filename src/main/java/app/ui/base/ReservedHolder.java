/*
 * Empty final class with no members, state or behavior.
 */
package app.ui.base;

public final class ReservedHolder {}
