/*
 * Memberless annotation type; with no @Target or @Retention it keeps the default CLASS retention.
 */
package com.google.android.gms.common.util;

public @interface MarkerAnnotation { }
