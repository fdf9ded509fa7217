/*
 * Marks fields with an annotation retained at runtime, so reflection can find those fields.
 */
package parcel.codegen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ParcelProperty {}
