package com.altatro.recite.util;

/** The answer to a confirm dialog of the recite screens: confirmed or cancelled. */
public interface ConfirmListener {
    /**
     * The only abstract method, so a lambda can serve as the listener.
     */
    void onConfirm();

    /** Nothing happens on cancel unless the listener says so. */
    default void onCancel() {
    }
}
