/*
 * Passes events from the full-screen input dialog back to the chat view's input field. Dismissing
 * the dialog restores focusability, and the send action calls sendInput. A returned text replaces
 * the field and puts the cursor at its end.
 */
package com.altatro.dict.ui.view;

import android.text.Editable;
import android.widget.EditText;

import com.altatro.dict.ui.widget.dialog.ChatFullScreenInputDialog;

import java.util.Objects;

public final class AIAnalyseChatView$case implements ChatFullScreenInputDialog.OnInputResultListener {
    AIAnalyseChatView$case(AIAnalyseChatView view) {
        this.this$0 = view;
    }

    final AIAnalyseChatView this$0;

    @Override
    public void onDismiss() {
        this.this$0.getEtInput().setFocusable(true);
        this.this$0.getEtInput().setFocusableInTouchMode(true);
    }

    @Override
    public void onSendActionClick() {
        this.this$0.sendInput();
    }

    @Override
    public void onInputResult(String text) {
        Editable currentText = this.this$0.getEtInput().getText();
        // Rewrites only when the text differs, so an unchanged result keeps the cursor where it
        // was; a null current text compares as null.
        if (!Objects.equals(currentText != null ? currentText.toString() : null, text)) {
            this.this$0.getEtInput().setText(text);
            EditText input = this.this$0.getEtInput();
            CharSequence inputText = this.this$0.getEtInput().getText();
            // Falls back to position 0 when getText returns null.
            if (inputText != null) {
                input.setSelection(inputText.length());
            } else {
                input.setSelection(0);
            }
        }

    }
}
