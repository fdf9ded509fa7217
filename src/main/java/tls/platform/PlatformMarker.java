/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package tls.platform;

public final class PlatformMarker {
}
