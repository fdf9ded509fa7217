/*
 * Groups two nested markers, both kept in class files, under one outer annotation on types.
 */
package markers;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Exclusions {
  /**
   * Nested annotation types are implicitly public and static members.
   */
  @Retention(RetentionPolicy.CLASS)
  @Target({ElementType.TYPE, ElementType.METHOD})
  @interface Exclude {
    // Left unset, the exclude list is empty.
    Class<? extends Annotation>[] exclude() default {};
  }

  @Retention(RetentionPolicy.CLASS)
  @Target(ElementType.TYPE)
  @interface Marker {}
}
