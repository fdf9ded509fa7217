package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ChatResultHolder;

/**
 * Result selection listener bound to a ResultListHost; receives one TransResult per call.
 */
public final class ResultListSelectionListener implements TransResultFragment.ResultSelectionListener {
    public final ResultListHost owner;

    static {
        // Runs once at class initialization, before any instance is built.
        NativeUtil.classes2Ini0(1420);
    }

    public ResultListSelectionListener(ResultListHost owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResultSelected(ChatResultHolder.TransResult result);
}
