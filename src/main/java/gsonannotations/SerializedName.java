package gsonannotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/recite/model/UploadSuccessData.java); it carries the values the uses give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
    /**
     * No default: every use has to give the name.
     */
    String value();
}
