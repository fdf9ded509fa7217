/*
 * Runnable that binds a WordCardActionSheet to one word at construction; run is native, so what
 * running it does is not visible in Java.
 */
package app.wordcard.dialog;

import androidx.core.app.NativeUtil;

public final class WordCardWordListener implements Runnable {
    public final WordCardActionSheet controller;
    public final String word;

    static {
        NativeUtil.classes2Ini0(963);
    }

    public WordCardWordListener(WordCardActionSheet controller, String word) {
        this.controller = controller;
        this.word = word;
    }

    @Override
    public final native void run();
}
