/*
 * Memberless annotation; it declares no @Retention, so reflection cannot see it at runtime.
 */
package app.util;

public @interface Marker {
}
