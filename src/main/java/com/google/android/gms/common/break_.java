/*
 * Static entry points that mostly forward to catch_ or to the shared case_ instance from
 * case_.OooOo(); the class has only a private constructor. The dialog paths first swap the error
 * code for 18 when catch_.OooOOOO holds for it. They then either let case_ build and show the
 * dialog, or, when a Fragment is given, build it around a value from
 * com.google.android.gms.common.internal.a.OooO0OO and show it under the tag
 * GooglePlayServicesErrorDialog.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import annotation.NonNull;
import annotation.Nullable;
import sdk.KeepForSdk;

public final class break_ extends catch_ {

  @Deprecated @NonNull public static final String OooO0o0 = "com.google.android.gms";

  /**
   * Copies catch_.OooO00o when the class is initialized.
   */
  @Deprecated public static final int OooO0Oo_2 = catch_.OooO00o;

  @NonNull public static final String OooO0Oo = "GooglePlayServicesErrorDialog";

  @NonNull public static final String OooO0o = "com.android.vending";

  private break_() {}

  @NonNull
  public static Context OooO(@NonNull Context context) {
    return catch_.OooO(context);
  }

  @Deprecated
  @NonNull
  public static PendingIntent OooO0o(int errorCode, @NonNull Context context, int requestCode) {
    return catch_.OooO0o(errorCode, context, requestCode);
  }

  @Deprecated
  @com.google.android.gms.common.util.abstract_
  @NonNull
  public static String OooO0oO(int errorCode) {
    return catch_.OooO0oO(errorCode);
  }

  @NonNull
  public static Resources OooOO0(@NonNull Context context) {
    return catch_.OooOO0(context);
  }

  @Deprecated
  @com.google.android.gms.common.internal.class_
  public static int OooOO0o(@NonNull Context context) {
    return catch_.OooOO0o(context);
  }

  @Deprecated
  @KeepForSdk
  public static int OooOOO0(@NonNull Context context, int minApkVersion) {
    return catch_.OooOOO0(context, minApkVersion);
  }

  @Deprecated
  public static boolean OooOOoo(int errorCode) {
    return catch_.OooOOoo(errorCode);
  }

  @Deprecated
  public static boolean OooOo(int errorCode, @NonNull Activity activity, int requestCode) {
    // Same as OooOoO0 with no cancel listener; returns whether a dialog was shown.
    return OooOoO0(errorCode, activity, requestCode, null);
  }

  @Deprecated
  @Nullable
  public static Dialog OooOo0O(int errorCode,
       @NonNull Activity activity, int requestCode) {
    return OooOo0o(errorCode, activity, requestCode, null);
  }

  @Deprecated
  public static @Nullable Dialog OooOo0o(int errorCode, @NonNull Activity activity,
      int requestCode, @Nullable DialogInterface.OnCancelListener listener) {
    // Error code 18 replaces the given one when catch_.OooOOOO holds for it.
    if (catch_.OooOOOO(activity, errorCode)) {
      errorCode = 18;
    }

    return case_.OooOo()
        .OooOo00(activity, errorCode, requestCode, listener);
  }


  public static boolean OooOoO(int errorCode, @NonNull Activity activity,
      @Nullable Fragment fragment, int requestCode,
      @Nullable DialogInterface.OnCancelListener cancelListener) {
    // Substituted before the branch, so both the fragment and activity paths see code 18.
    if (catch_.OooOOOO(activity, errorCode)) {
      errorCode = 18;
    }

    case_ availabilityChecker = case_.OooOo();

    // Without a fragment, case_.OooOoo0 handles the whole dialog and its boolean is returned as
    // is.
    if (fragment == null) {
      return availabilityChecker.OooOoo0(
          activity, errorCode, requestCode, cancelListener);
    }

    // The case_.OooO0o0 result, built with an empty third argument, is passed with the fragment
    // and request code to com.google.android.gms.common.internal.a.OooO0OO.
    Dialog errorDialog =
        availabilityChecker.OooOooo(
            activity,
            errorCode,
            com.google.android.gms.common.internal.a.OooO0OO(
                fragment, case_.OooOo().OooO0o0(activity, errorCode, ""), requestCode),
            cancelListener);

    // With no dialog, nothing is shown and the caller gets false.
    if (errorDialog == null) {
      return false;
    }

    // Uses the same tag as OooO0Oo and the caller's cancel listener.
    availabilityChecker.Oooo00o(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
    return true;
  }

  @Deprecated
  public static boolean OooOoO0(int errorCode, @NonNull Activity activity,
      int requestCode, @Nullable DialogInterface.OnCancelListener listener) {
    // A null fragment sends OooOoO down its activity branch.
    return OooOoO(errorCode, activity, null, requestCode, listener);
  }

  @Deprecated
  public static void OooOoOO(int errorCode, @NonNull Context context) {
    case_ checker = case_.OooOo();

    // When either catch_ check holds, only the context goes to case_.Oooo0O0 and the error code is
    // not passed on.
    if (catch_.OooOOOO(context, errorCode)
        || catch_.OooOOOo(context, errorCode)) {
      checker.Oooo0O0(context);
      return;
    }

    // In every other case the error code goes to case_.OooOoo.
    checker.OooOoo(context, errorCode);
  }
}
