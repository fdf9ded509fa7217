package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 19 files of the tree (e.g. app/graphics/RainbowRingDrawable.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
