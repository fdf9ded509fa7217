/*
 * Runnable that pairs a WordListHandler with one int position, fixed at construction, so its
 * native run works on that position when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListUpdateTask2 implements Runnable {
    public final WordListHandler activity;
    public final int position;

    static {
        NativeUtil.classes3Ini0(172);
    }

    public WordListUpdateTask2(WordListHandler activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final native void run();
}
