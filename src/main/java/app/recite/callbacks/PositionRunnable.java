/*
 * Runnable that captures a ClickOwner and an int index, both fixed at construction; run is native.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class PositionRunnable implements Runnable {
    public final ClickOwner owner;
    public final int index;

    public PositionRunnable(ClickOwner owner, int index) { this.owner = owner; this.index = index; }

    @Override
    public native void run();

    static { NativeUtil.classes3Ini0(0x226); }
}
