/*
 * Runnable bundling a NativeRecite, a ReciteScreenHelper, a View and an int array, for a native
 * run to use when it is executed.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;

public final class DorteTixLocationTask implements Runnable {
    public final NativeRecite nativeRecite;
    public final ReciteScreenHelper reciteScreenHelper;
    public final View view;
    /**
     * Holds the same array object that was passed in, not a copy, so writes made through it by
     * either side are shared.
     */
    public final int[] location;

    static {
        NativeUtil.classes3Ini0(283);
    }

    public DorteTixLocationTask(NativeRecite nativeRecite, ReciteScreenHelper reciteScreenHelper, View view, int[] location) {
        this.nativeRecite = nativeRecite;
        this.reciteScreenHelper = reciteScreenHelper;
        this.view = view;
        this.location = location;
    }

    @Override
    public final native void run();
}
