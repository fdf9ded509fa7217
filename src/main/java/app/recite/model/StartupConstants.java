/*
 * Declares no members; being final, it cannot be subclassed.
 */
package app.recite.model;

public final class StartupConstants {
}
