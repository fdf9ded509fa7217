/*
 * Runnable that holds a ReciteHomeFragment, so its native run() can reach that fragment whenever
 * it executes.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ThrowRunnable2 implements Runnable {
    public final ReciteHomeFragment owner;
    static { NativeUtil.classes3Ini0(669); }
    public ThrowRunnable2(ReciteHomeFragment owner) { this.owner = owner; }
    @Override
    public final native void run();
}
