/*
 * Static helpers that read and write reader preference flags in the default SharedPreferences
 * under fixed "cnf_" keys, and that show message dialogs and short toasts. Each getter and its
 * setter share one key, and each getter gives its own default when the key is absent. The $default
 * variants take a bitmask that decides whether the listener argument is replaced by null before
 * they call the plain dialog methods.
 */
package com.altatro.teltano;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import annotations.NonNull;
import annotations.Nullable;

public final class UiExtensionsKt {

    public static final boolean isTranslationEnabled(@NonNull Activity activity) {
        // Defaults to true, so translation counts as enabled until setOpenTranslation stores
        // false.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_open_translation", true);
    }

    // Bit 2 of the mask means no listener was passed
    public static void showMessageDialogRes$default(Context context, int i, DialogInterface.OnClickListener onClickListener, int i2, Object obj) {
        // With mask 2 the listener passed in is dropped even if it is non-null; with mask 0 it is
        // kept. The final Object argument is not read.
        if ((i2 & 2) != 0) {
            onClickListener = null;
        }
        showMessageDialogRes(context, i, onClickListener);
    }

    public static final void showMessageDialogRes(@NonNull Context context, int i, @Nullable final DialogInterface.OnClickListener callback) {
        // Resolves the string resource, then uses the same dialog as the plain-text version.
        String msg = context.getString(i);
        showMessageDialog(context, msg, callback);
    }

    // Bit 2 of the mask means no listener was passed
    public static void showMessageDialog$default(Context context, String str, DialogInterface.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 2) != 0) {
            onClickListener = null;
        }
        showMessageDialog(context, str, onClickListener);
    }

    public static final void showMessageDialog(@NonNull Context context, @NonNull String msg, @Nullable final DialogInterface.OnClickListener callback) {
        // OK dismisses the dialog and then calls the callback with the same dialog and button
        // index. Cancel only dismisses, so the callback never hears about a cancel.
        new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }

                        // The callback runs after dismiss, so it sees an already-closed dialog; a
                        // null callback just ends the click.
                        DialogInterface.OnClickListener onClickListener = callback;
                        if (onClickListener == null) {
                            return;
                        }
                        onClickListener.onClick(dialogInterface, i);
                    }

                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dismissDialog(dialogInterface, i)).create().show();
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public static final boolean isKeepLight(@NonNull Activity activity) {
        // Defaults to false when the key has never been written.
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_keep_light", false);
    }

    public static final boolean isExplainModeOff(@NonNull Activity activity) {
        // The mode is an int: 0 means off, and an absent key counts as 0. Any value other than 0
        // or 1 (say 2) makes both isExplainModeOff and isExplainModeOn return false.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0) == 0;
    }

    public static final boolean isViewVertical(@NonNull Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_view_vertical", false);
    }

    public static final boolean isShowImportantWord(@NonNull Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("cnf_show_important_word", false);
    }

    public static final boolean isExplainModeOn(@NonNull Activity activity) {
        // True only for the value 1; an absent key gives false.
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("cnf_explain_mode", 0) == 1;
    }

    public static final void setKeepLight(@NonNull Activity activity, boolean z) {
        SharedPreferences defppre = PreferenceManager.getDefaultSharedPreferences(activity);
        // apply updates the in-memory preferences right away and writes to disk in the background,
        // so isKeepLight sees the new value at once.
        defppre.edit().putBoolean("cnf_keep_light", z).apply();
    }

    // Does not store anything
    public static final void setExplainModeOff(@NonNull Activity activity, boolean z) {
    }

    // Does not store anything
    public static final void setExplainModeOn(@NonNull Activity activity, boolean z) {
    }

    public static final void setOpenTranslation(@NonNull Activity activity, boolean z) {
        SharedPreferences defppre = PreferenceManager.getDefaultSharedPreferences(activity);
        // Same key that isTranslationEnabled reads.
        defppre.edit().putBoolean("cnf_open_translation", z).apply();
    }

    public static final void setShowImportantWord(@NonNull Activity activity, boolean z) {
        SharedPreferences defppre = PreferenceManager.getDefaultSharedPreferences(activity);
        // Pairs with isShowImportantWord, which defaults to false.
        defppre.edit().putBoolean("cnf_show_important_word", z).apply();
    }

    public static final void setViewVertical(@NonNull Activity activity, boolean z) {
        SharedPreferences defppre = PreferenceManager.getDefaultSharedPreferences(activity);
        // Pairs with isViewVertical, which defaults to false.
        defppre.edit().putBoolean("cnf_view_vertical", z).apply();
    }

    public static final void showToastRes(@NonNull Context context, int i) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(i), 0).show();
    }

    public static final void showToast(@NonNull Context context, @NonNull String str) {
        // Same short duration as showToastRes, but the text is given directly instead of by
        // resource id.
        Toast.makeText(context, str, 0).show();
    }
}
