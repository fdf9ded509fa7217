/*
 * Lists five int values, 0 through 4, in an annotation that is kept in source only.
 */
package app.flexbox.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Alignment {
    int VALUE_3 = 3;
    int VALUE_2 = 2;
    int VALUE_0 = 0;
    int VALUE_4 = 4;
    int VALUE_1 = 1;
}
