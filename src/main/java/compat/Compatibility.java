/*
 * Marks types and methods; the compiler keeps it in class files.
 */
package compat;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates itself, which is legal for annotation types.
 */
@Compatibility
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Compatibility {

  // Both flags default to false.
  boolean emulated() default false;

  boolean serializable() default false;
}
