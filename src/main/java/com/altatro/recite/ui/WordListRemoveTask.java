/*
 * Runnable that holds a WordListHandler and an int position, both captured at construction, for
 * its native run to act on when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListRemoveTask implements Runnable {
    public final WordListHandler activity;
    public final int position;

    static {
        NativeUtil.classes3Ini0(541);
    }

    public WordListRemoveTask(WordListHandler activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final native void run();
}
