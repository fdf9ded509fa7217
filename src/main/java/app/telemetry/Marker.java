/*
 * Declares Marker, a package-private, non-final class with no members.
 */
package app.telemetry;

class Marker {
}
