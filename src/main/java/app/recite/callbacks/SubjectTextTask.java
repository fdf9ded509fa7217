/*
 * Runnable pairing a SearchFragment with one String fixed at construction; run is native.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class SubjectTextTask implements Runnable {
    public final SearchFragment searchFragment;
    public final String text;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(298);
    }

    public SubjectTextTask(SearchFragment searchFragment, String text) {
        this.searchFragment = searchFragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
