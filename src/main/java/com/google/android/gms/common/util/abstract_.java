package com.google.android.gms.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 10 files of the tree (e.g. com/google/android/gms/auth/api/signin/GoogleSignInAccount.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface abstract_ {
}
