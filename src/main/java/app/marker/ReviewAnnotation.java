/*
 * Experimental marker annotation with no members, kept in class files but not at runtime.
 */
package app.marker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotation2.Experimental;

@Experimental
@Retention(RetentionPolicy.CLASS)
public @interface ReviewAnnotation {
}
