/*
 * Runnable that keeps a DictSearchPanel so it can be run later with that panel. Its run method is
 * native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

class SearchPanelRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(191);
    }

    final DictSearchPanel panel;

    SearchPanelRunnable(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void run();
}
