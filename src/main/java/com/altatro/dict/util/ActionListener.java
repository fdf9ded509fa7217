package com.altatro.dict.util;

/**
 * Listens to a dialog or action that runs in steps: onStart when it is shown or begins, onProgress with the code of
 * what the user chose or what happened (for a dialog, the button's code).
 */
public interface ActionListener extends app.speech3.ConfirmCallback {
    void onStart();

    void onProgress(int code);

    /** The confirm dialogs call these: a cancel is onStart, a confirm onProgress with the button. */
    @Override
    default void doCancelAction() {
        onStart();
    }

    @Override
    default void doConfirmAction(int code) {
        onProgress(code);
    }
}
