/*
 * Listener for the book list adapter that hands a book's click and long click, each with the
 * tapped ReciteDBInfo, to the multi-book activity it holds.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.recite.ui.ReciteBookListAdapter;

public final class BookSelectListener
implements ReciteBookListAdapter.BookActionListener {
    final ReciteMultiBookActivity activity;

    static {
        NativeUtil.classes3Ini0(464);
    }

    BookSelectListener(ReciteMultiBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onBookClick(ReciteDBInfo book);

    @Override
    public native void onBookLongClick(ReciteDBInfo book);
}
