/*
 * Empty final class; it declares no members and carries no state.
 */
package app.prefs.misc;

public final class StubTwo {

}
