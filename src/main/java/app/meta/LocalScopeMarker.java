/*
 * Documented marker annotation with no members for fields, methods, parameters and local
 * variables. CLASS retention keeps it in class files but not at runtime, and Documented puts it
 * into generated Javadoc.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Local variables are a permitted target here, which ApiException does not allow.
 */
@Retention(RetentionPolicy.CLASS)
@Documented
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@annotations.Retention(annotations.AnnotationRetention.BINARY)
@annotations.Target(allowedTargets = {annotations.AnnotationTarget.FUNCTION, annotations.AnnotationTarget.PROPERTY_GETTER,
        annotations.AnnotationTarget.PROPERTY_SETTER, annotations.AnnotationTarget.VALUE_PARAMETER,
        annotations.AnnotationTarget.FIELD, annotations.AnnotationTarget.LOCAL_VARIABLE})
@annotations.MustBeDocumented
public @interface LocalScopeMarker {
}
