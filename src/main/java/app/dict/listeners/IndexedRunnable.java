package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable holding a BookShelfFragment and an int index fixed when it is built.
 */
public final class IndexedRunnable implements Runnable {

    public final BookShelfFragment owner;
    public final int index;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1838);
    }

    public IndexedRunnable(BookShelfFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final native void run();
}
