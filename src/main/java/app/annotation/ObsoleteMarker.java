package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type as obsolete.
 */
@Documented
@Target(ElementType.TYPE)
@Deprecated
public @interface ObsoleteMarker {
}
