/*
 * Runnable pairing a SearchFragment with an int index copied at construction; run is native.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class SubjectIndexTask implements Runnable {
    public final SearchFragment searchFragment;
    public final int index;

    static {
        // Runs once, before any instance.
        NativeUtil.classes3Ini0(359);
    }

    public SubjectIndexTask(SearchFragment searchFragment, int index) {
        this.searchFragment = searchFragment;
        this.index = index;
    }

    @Override
    public final native void run();
}
