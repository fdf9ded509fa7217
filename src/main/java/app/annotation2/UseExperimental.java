/*
 * Deprecated opt-in annotation that lets the annotated code use declarations marked with an
 * annotation which itself carries Experimental; the Deprecated metadata points Kotlin callers to
 * OptIn as the replacement. CLASS and BINARY retention keep it in compiled class files for
 * tooling, but it cannot be read by reflection at runtime. It applies to types, methods,
 * parameters, constructors and local variables in Java, and also to Kotlin properties, accessors,
 * files and type aliases.
 */
package app.annotation2;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Allows using declarations annotated with `@[Experimental]` marker annotation.
 * This annotation is deprecated in favor of [OptIn].
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE})
@Deprecated(
        message = "This annotation has been replaced by `@OptIn`",
        replaceWith = @ReplaceWith(expression = "OptIn", imports = "androidx.annotation.OptIn"))
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FILE,
        AnnotationTarget.TYPEALIAS})
public @interface UseExperimental {
    // The marker annotations whose experimental declarations are being opted into; it has no
    // default, so every use must name it.
    Class<? extends Annotation>[] markerClass();
}
