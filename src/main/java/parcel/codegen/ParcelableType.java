/*
 * Marks classes for proxy generation; class-file retention keeps it out of runtime reflection.
 */
package parcel.codegen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ParcelableType {}
