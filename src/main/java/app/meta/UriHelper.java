/*
 * Documented marker annotation with no members for types, methods, parameters, constructors and
 * annotation types. CLASS retention keeps it in compiled classes but out of reach of runtime
 * reflection.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Because ANNOTATION_TYPE is a target, it can also mark other annotation declarations, and its
 * CONSTRUCTOR target matches the second pair's CONSTRUCTOR entry.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.ANNOTATION_TYPE})
@Documented
@annotations.Retention(annotations.AnnotationRetention.BINARY)
@annotations.Target(allowedTargets = {annotations.AnnotationTarget.FUNCTION, annotations.AnnotationTarget.PROPERTY_GETTER,
        annotations.AnnotationTarget.PROPERTY_SETTER, annotations.AnnotationTarget.CONSTRUCTOR,
        annotations.AnnotationTarget.ANNOTATION_CLASS, annotations.AnnotationTarget.CLASS,
        annotations.AnnotationTarget.VALUE_PARAMETER})
@annotations.MustBeDocumented
public @interface UriHelper {
}
