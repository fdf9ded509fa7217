/*
 * Empty package-private interface that carries only the library-group annotation.
 */
package app.futures;

import app.meta.LibraryGroupAnnotation;

@LibraryGroupAnnotation(LibraryGroupAnnotation.Group.LIBRARY_GROUP)
interface LibraryGroupMarker {
}
