/*
 * A Runnable whose native run() has the DialogOwner passed to the constructor as its only stored
 * state.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class DelayedRunnable implements Runnable {
    public final DialogOwner owner;

    static {
        NativeUtil.classes2Ini0(1824);
    }

    public DelayedRunnable(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final native void run();
}
