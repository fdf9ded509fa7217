/*
 * Runnable that binds a ReciteDBInfo book, a ReciteBookSwitchDialog and a View. Like
 * DelegateViewRunnable it targets the switch dialog, but it carries a book record instead of a
 * Function0.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class ReciteBookRunnable implements Runnable {
    public final ReciteDBInfo book;
    public final ReciteBookSwitchDialog delegate;
    public final View view;
    static { NativeUtil.classes3Ini0(676); }
    public ReciteBookRunnable(ReciteDBInfo book, ReciteBookSwitchDialog delegate, View view) { this.book = book; this.delegate = delegate; this.view = view; }
    @Override
    public final native void run();
}
