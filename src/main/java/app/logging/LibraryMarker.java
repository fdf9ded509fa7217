package app.logging;

import app.meta.LibraryGroupAnnotation;

/**
 * Marker type restricted to library scope.
 */
@LibraryGroupAnnotation(LibraryGroupAnnotation.Scope.LIBRARY)
interface LibraryMarker
{
}
