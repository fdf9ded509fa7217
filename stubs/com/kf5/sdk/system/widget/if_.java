package com.kf5.sdk.system.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the kf5 SDK's message dialog (support-chat SDK, outside code, not served): a title, a
 * message and up to two buttons, each handed the dialog when pressed. Called members only.
 */
public class if_ {
    /** Told when a button of the dialog is pressed. */
    public interface for_ {
        void onClick(if_ dialog);
    }

    private final AlertDialog.Builder builder;
    private AlertDialog dialog;

    public if_(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Sets the title. */
    public if_ setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Sets the message. */
    public if_ setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /** Sets the confirming button. */
    public if_ setPositiveButton(String text, final for_ listener) {
        builder.setPositiveButton(text, (d, which) -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
        return this;
    }

    /** Sets the other button. */
    public if_ setNegativeButton(String text, final for_ listener) {
        builder.setNegativeButton(text, (d, which) -> {
            if (listener != null) {
                listener.onClick(this);
            }
        });
        return this;
    }

    /** Shows the dialog. */
    public void show() {
        dialog = builder.show();
    }

    /** Dismisses the dialog. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
