/*
 * Marker annotation with no members, allowed only on constructors; CLASS retention records it in
 * class files but hides it from runtime reflection.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
@annotations.Retention(annotations.AnnotationRetention.BINARY)
@annotations.Target(allowedTargets = annotations.AnnotationTarget.CONSTRUCTOR)
public @interface ActivityAlive {

}
