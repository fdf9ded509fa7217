/*
 * Documented marker annotation with no members for fields, methods and parameters. SOURCE
 * retention drops it at compile time, so only source readers and annotation processors see it.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike LocalScopeMarker, local variables are not a permitted target.
 */
@Retention(RetentionPolicy.SOURCE)
@Documented
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@annotations.Retention(annotations.AnnotationRetention.SOURCE)
@annotations.Target(allowedTargets = {annotations.AnnotationTarget.FUNCTION, annotations.AnnotationTarget.PROPERTY_GETTER,
        annotations.AnnotationTarget.PROPERTY_SETTER, annotations.AnnotationTarget.VALUE_PARAMETER,
        annotations.AnnotationTarget.FIELD})
@annotations.MustBeDocumented
public @interface SourceOnlyMarker {
}
