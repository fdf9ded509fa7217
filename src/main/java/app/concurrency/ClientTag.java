package app.concurrency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/api/GoogleApiClient.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface ClientTag {
    /**
     * Required: every use must give a value, since there is no default.
     */
    String value();
}
