/*
 * Marker annotation kept in class files but not readable by reflection at run time.
 */
package app.mlkit.loader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotation.InternalApi;

@Retention(RetentionPolicy.CLASS)
@InternalApi
public @interface ClassRetained {}
