/*
 * Memberless annotation with default CLASS retention and no target restriction.
 */
package com.google.android.gms.common.util;

import keep.KeepForSdk;

@KeepForSdk
public @interface ReservedAnnotation { }
