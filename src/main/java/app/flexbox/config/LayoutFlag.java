/*
 * Defines an annotation kept in source only, holding four int constants, 0 through 3.
 */
package app.flexbox.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LayoutFlag {
    int VALUE_2 = 2;
    int VALUE_3 = 3;
    int VALUE_1 = 1;
    int VALUE_0 = 0;
}
