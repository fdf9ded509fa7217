package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable holding a BookShelfFragment, or a DictSearchPanel (IndexedRunnable.2 merged in), and an
 * int index fixed when it is built.
 */
public final class IndexedRunnable implements Runnable {

    public final BookShelfFragment owner;
    public final int index;
    final DictSearchPanel panel;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1838);
    }

    public IndexedRunnable(BookShelfFragment owner, int index) {
        this.owner = owner;
        this.index = index;
        this.panel = null;
    }

    IndexedRunnable(final DictSearchPanel panel, final int index) {
        this.owner = null;
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final native void run();
}
