/*
 * Annotation type with no members, itself marked as internal API.
 */
package app.util3;

import app.annotation.InternalApi;

@InternalApi
public @interface PackageMarker {
}
