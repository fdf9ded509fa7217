/*
 * A Runnable that keeps an AdapterOwner and a RecyclerView in final fields. Its run() is native
 * and has these two as its whole stored state.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRunnable implements Runnable {
    public final WordCardPlayActivity.AdapterOwner owner;
    public final RecyclerView recyclerView;

    static {
        NativeUtil.classes2Ini0(1333);
    }

    public RecyclerRunnable(WordCardPlayActivity.AdapterOwner owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final native void run();
}
