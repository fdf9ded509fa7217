package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

/**
 * Runnable holding one BookListActivity for a native run, with NativeUtil.classes2Ini0 called once
 * at class initialization.
 */
public final class BookListRunnable implements Runnable {
    public final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(1546);
    }

    public BookListRunnable(BookListActivity bookListActivity) {
        this.activity = bookListActivity;
    }

    @Override
    public final native void run();
}
