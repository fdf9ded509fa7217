/*
 * Forwards the full-screen chat input dialog's text result, send-action click and dismissal to
 * native handlers, each holding the TranslateFragment given at construction.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

class ChatInputResultListener implements ChatFullScreenInputDialog.OnInputResultListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(1630);
    }
    ChatInputResultListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onInputResult(String inputText);
    @Override
    public native void onSendActionClick();
    @Override
    public native void onDismiss();
}
