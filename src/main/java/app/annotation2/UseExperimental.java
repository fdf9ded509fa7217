package app.annotation2;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import n7.while_;
import n7.x_2;

import o7.else_;
import o7.goto_;

/**
 * Allows using declarations annotated with `@[Experimental]` marker annotation.
 * This annotation is deprecated in favor of [OptIn].
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE})
@while_(
        message = "This annotation has been replaced by `@OptIn`",
        replaceWith = @x_2(expression = "OptIn", imports = "androidx.annotation.OptIn"))
@else_(o7.for_.BINARY)
@goto_(allowedTargets = {o7.new_.CLASS, o7.new_.PROPERTY, o7.new_.LOCAL_VARIABLE, o7.new_.VALUE_PARAMETER,
        o7.new_.CONSTRUCTOR, o7.new_.FUNCTION, o7.new_.PROPERTY_GETTER, o7.new_.PROPERTY_SETTER, o7.new_.FILE,
        o7.new_.TYPEALIAS})
public @interface UseExperimental {
    Class<? extends Annotation>[] markerClass();
}
