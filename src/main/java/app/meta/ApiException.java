/*
 * Marker annotation with no members for types, fields, methods, parameters and annotation types.
 * SOURCE retention means the compiler discards it, so only source readers and annotation
 * processors see it.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The second Retention/Target pair repeats source retention and names matching targets, including
 * property getters and setters.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.ANNOTATION_TYPE})
@annotations.Retention(annotations.AnnotationRetention.SOURCE)
@annotations.Target(allowedTargets = {annotations.AnnotationTarget.ANNOTATION_CLASS, annotations.AnnotationTarget.CLASS,
        annotations.AnnotationTarget.FUNCTION, annotations.AnnotationTarget.PROPERTY_GETTER,
        annotations.AnnotationTarget.PROPERTY_SETTER, annotations.AnnotationTarget.VALUE_PARAMETER,
        annotations.AnnotationTarget.FIELD})
public @interface ApiException {
}
