package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ChatResultHolder;

/**
 * Result selection listener bound to a TranslateFragment; receives one TransResult per call.
 */
public final class ResultListSelectionListener implements TransResultFragment.ResultSelectionListener {
    public final TranslateFragment owner;

    static {
        // Runs once at class initialization, before any instance is built.
        NativeUtil.classes2Ini0(1420);
    }

    public ResultListSelectionListener(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResultSelected(ChatResultHolder.TransResult result);
}
