package com.google.errorprone.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for com.google.errorprone.annotations.ResultIgnorabilityUnspecified (Play services' copy of Error Prone's annotations, not served): a marker. */
@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
