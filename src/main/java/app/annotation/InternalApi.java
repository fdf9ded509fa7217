package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import app.lint.ApiVisibilityMarker;

/**
 * Marks API elements that are meant for internal use.
 */
@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@ApiVisibilityMarker
public @interface InternalApi {
}
