/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.android.gms.auth.api.signin;

public final class try_ {}
