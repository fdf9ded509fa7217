/*
 * Runnable holding a BookShelfFragment from this same package, since no import names it, with a
 * native run(). Its single field is set once and never reassigned.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class BookShelfRunnable implements Runnable {

    public final BookShelfFragment bookShelfFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1948);
    }

    public BookShelfRunnable(BookShelfFragment bookShelfFragment) {
        this.bookShelfFragment = bookShelfFragment;
    }

    @Override
    public final native void run();
}
