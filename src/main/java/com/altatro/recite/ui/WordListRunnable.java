/*
 * Runnable that keeps a WordListHandler (field activity), a raw ArrayList of words and a
 * ModeAdapter.Entry (field callback) for the native run method; the raw list leaves element types
 * unchecked here.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.styles.ModeAdapter;

import java.util.ArrayList;

public final class WordListRunnable implements Runnable {

    public final WordListHandler activity;

    public final ArrayList words;

    public final ModeAdapter.Entry callback;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(507);
    }

    public WordListRunnable(WordListHandler activity, ArrayList words, ModeAdapter.Entry callback) {
        this.activity = activity;
        this.words = words;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
