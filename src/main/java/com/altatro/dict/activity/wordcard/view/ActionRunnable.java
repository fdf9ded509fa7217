/*
 * A Runnable whose run() is implemented natively, with the ActionOwner given at construction as
 * its only stored state.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class ActionRunnable implements Runnable {
    public final ActionOwner owner;

    static {
        NativeUtil.classes2Ini0(480);
    }

    public ActionRunnable(ActionOwner actionOwner) {
        this.owner = actionOwner;
    }

    @Override
    public final native void run();
}
