/*
 * ConfirmCallback pairing a TransAiAnalyseFragment with a FragmentActivity; doCancelAction takes
 * no argument while doConfirmAction receives an int choice, and both are native. Only code in this
 * package can construct it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

public final class AnalyseConfirmCallback implements ConfirmCallback {
    final TransAiAnalyseFragment fragment;
    final androidx.fragment.app.FragmentActivity owner;

    static {
        NativeUtil.classes2Ini0(371);
    }

    AnalyseConfirmCallback(TransAiAnalyseFragment fragment, androidx.fragment.app.FragmentActivity owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
