package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable that carries a panel and an int index captured when it was built.
 */
class IndexedRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1602);
    }

    final DictSearchPanel panel;
    final int index;

    /**
     * The index is copied at construction, so later changes to the source value do not affect run.
     */
    IndexedRunnable(final DictSearchPanel panel, final int index) {
        this.panel = panel;
        this.index = index;
    }

    @Override
    public native void run();
}
