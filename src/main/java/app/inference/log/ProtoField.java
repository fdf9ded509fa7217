package app.inference.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a getter with the protobuf field number that its value is encoded under.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
  /**
   * RUNTIME retention keeps this number readable through reflection.
   */
  int number();
}
