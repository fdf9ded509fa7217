/*
 * Runnable that bundles an import-selection callback with five lists, stored as books, words,
 * tags, items and cards, so its native run can work on all of them when the task executes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.recite.callbacks.ImportSelectionCallback;

public final class CategoryItem2 implements Runnable {
    public final ImportSelectionCallback helper;
    /**
     * The lists are raw ArrayList types, and the constructor stores the caller's references as
     * given, so changes the caller makes before run executes are visible to it.
     */
    public final ArrayList books;
    public final ArrayList words;
    public final ArrayList tags;
    public final ArrayList items;
    public final ArrayList cards;

    static {
        NativeUtil.classes3Ini0(309);
    }

    public CategoryItem2(ImportSelectionCallback helper, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
        this.helper = helper;
        this.books = arrayList;
        this.words = arrayList2;
        this.tags = arrayList3;
        this.items = arrayList4;
        this.cards = arrayList5;
    }

    @Override
    public final native void run();
}
