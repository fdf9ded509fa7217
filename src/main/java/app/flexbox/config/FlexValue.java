/*
 * Defines an annotation kept in source only, whose six int constants run from 0 to 5.
 */
package app.flexbox.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexValue {
    int VALUE_2 = 2;
    int VALUE_3 = 3;
    int VALUE_4 = 4;
    int VALUE_5 = 5;
    int VALUE_0 = 0;
    int VALUE_1 = 1;
}
