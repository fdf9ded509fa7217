/*
 * Memberless annotation that may be placed only on type declarations.
 */
package com.google.android.gms.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import keep.KeepForSdk;

@KeepForSdk
@Target({ElementType.TYPE})
public @interface DynamiteApi {}
