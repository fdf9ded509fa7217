/*
 * A stateless Runnable whose run is native; initialization calls NativeUtil.classes2Ini0 once.
 */
package app.wordcard.listener;

import androidx.core.app.NativeUtil;


public final class PlayCardFlowTask implements Runnable {
    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(869);
    }
}
