package app.wordcard.listener;

import androidx.core.app.NativeUtil;

import functions.NativeTaskCallback;

public final class PlayCardFlowTask implements NativeTaskCallback {
    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(869);
    }
}
