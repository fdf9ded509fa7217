/*
 * Runnable capturing one BookShelfFragment as owner; run is native and takes nothing else.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class ViewRunnable implements Runnable {
    public final BookShelfFragment owner;

    static {
        NativeUtil.classes2Ini0(781);
    }

    @Override
    public final native void run();

    public ViewRunnable(BookShelfFragment owner) {
        this.owner = owner;
    }
}
