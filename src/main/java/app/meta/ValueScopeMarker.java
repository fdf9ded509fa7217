/*
 * Documented marker annotation with no members, allowed on fields, methods, parameters and local
 * variables. CLASS retention places it in class files and Documented puts it in Javadoc, but
 * runtime reflection cannot see it.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Its retention and targets are identical to LocalScopeMarker's, so only its name tells the two
 * apart.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@annotations.Retention(annotations.AnnotationRetention.BINARY)
@annotations.Target(allowedTargets = {annotations.AnnotationTarget.FUNCTION, annotations.AnnotationTarget.PROPERTY_GETTER,
        annotations.AnnotationTarget.PROPERTY_SETTER, annotations.AnnotationTarget.VALUE_PARAMETER,
        annotations.AnnotationTarget.FIELD, annotations.AnnotationTarget.LOCAL_VARIABLE})
@annotations.MustBeDocumented
public @interface ValueScopeMarker {
}
