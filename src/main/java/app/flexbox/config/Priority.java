/*
 * Defines an annotation kept in source only, with three int constants: 0, 1 and 2.
 */
package app.flexbox.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Priority {
    int VALUE_1 = 1;
    int VALUE_0 = 0;
    int VALUE_2 = 2;
}
