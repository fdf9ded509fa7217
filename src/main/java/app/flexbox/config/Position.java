/*
 * Defines an annotation kept in source only, with six int constants from -1 up to 4.
 */
package app.flexbox.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Position {
    int VALUE_3 = 3;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_MINUS_1 = -1;
    int VALUE_0 = 0;
    int VALUE_4 = 4;
}
