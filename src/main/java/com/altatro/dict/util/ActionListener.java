package com.altatro.dict.util;

/**
 * Listens to a dialog or action that runs in steps: onStart when it is shown or begins, onProgress with the code of
 * what the user chose or what happened (for a dialog, the button's code).
 */
public interface ActionListener {
    void onStart();

    void onProgress(int code);
}
