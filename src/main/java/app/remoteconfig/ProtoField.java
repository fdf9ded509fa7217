package app.remoteconfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a getter with the protobuf field tag that its value is encoded under.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    /**
     * RUNTIME retention keeps the tag readable by reflection while the app runs.
     */
    int tag();
}
