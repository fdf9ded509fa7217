package com.altatro.recite.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the recite screens. Errors show longer than the other kinds, which differ only in their prefix
 * mark, so that a reader tells them apart.
 */
public final class ToastUtil {
    /**
     * Only static helpers; never instantiated.
     */
    private ToastUtil() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as show: short duration, no prefix mark.
     */
    public static void showToast(Context context, String message) {
        show(context, message);
    }

    /**
     * Same as show; info toasts carry no mark so that they read as plain messages.
     */
    public static void showInfo(Context context, String message) {
        show(context, message);
    }

    public static void showSuccess(Context context, String message) {
        show(context, "\u2713 " + message);
    }

    public static void showGold(Context context, String message) {
        show(context, "\u2605 " + message);
    }

    /**
     * Calls Toast directly rather than show, because show fixes LENGTH_SHORT and errors need
     * LENGTH_LONG.
     */
    public static void showError(Context context, String message) {
        Toast.makeText(context, "\u2717 " + message, Toast.LENGTH_LONG).show();
    }
}
