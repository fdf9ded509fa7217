package app.dict.listeners;

import androidx.core.app.NativeUtil;

/**
 * Runnable bound to a DictSearchPanel.
 */
public final class ListRefreshRunnable implements Runnable {
    public final DictSearchPanel panel;

    static {
        NativeUtil.classes2Ini0(1647);
    }

    /** Creates a new runnable for the panel. */
    public ListRefreshRunnable(DictSearchPanel panel) { this.panel = panel; }

    @Override
    public final native void run();
}
