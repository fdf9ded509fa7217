package com.google.android.gms.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 4 files of the tree (e.g. com/google/android/gms/common/GooglePlayServicesManifestException.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepName {
}
