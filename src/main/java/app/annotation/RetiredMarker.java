package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type that should no longer be used.
 */
@Documented
@Target(ElementType.TYPE)
@Deprecated
public @interface RetiredMarker {
}
