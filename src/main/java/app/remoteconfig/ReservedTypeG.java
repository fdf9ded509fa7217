/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.remoteconfig;

public final class ReservedTypeG {
}
