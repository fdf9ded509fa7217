package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 177 files of the tree (e.g. alvirix/WidgetDorvaZaItemMiuiKt.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
