package markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the enum whose constants are the allowed values of the marked type.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EnumSource {
  /**
   * Returns the enumerate class, which contains the set of possible enum
   * values.
   */
  Class<? extends Enum<?>> value();
}
