/*
 * Receives cancel and confirm events on behalf of a TranslateFragment, the confirm event carrying
 * an integer request code; both handlers are native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

class ConfirmActionListener implements ConfirmCallback {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(332);
    }
    ConfirmActionListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void doCancelAction();
    @Override
    public native void doConfirmAction(int requestCode);
}
