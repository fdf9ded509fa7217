package com.google.android.gms.common.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. com/google/android/gms/common/api/Status.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface default_ {
}
