package versioning;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/util/stream/StreamsKt.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    /**
     * Required: every use must name a version.
     */
    String version();
}
