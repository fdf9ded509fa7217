package com.altatro.recite.support.service.alarmSupport;

import android.view.Gravity;
import android.widget.Toast;

/** The look of the reminder toasts: shown in the middle of the screen. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void applyStyle(Toast toast) {
        // With zero x and y offsets the toast sits exactly in the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
}
