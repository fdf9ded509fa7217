/*
 * Listens for the start action of AIChatCustomPromptDialog. It keeps the fragment and the prompt
 * string given at construction, and the native startChat receives a mode and a text from the
 * dialog.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatCustomPromptDialog;

public final class CustomPromptStartListener implements AIChatCustomPromptDialog.OnStartListener {
    final AiPromptFragment fragment;
    final String prompt;

    static {
        NativeUtil.classes2Ini0(1748);
    }

    CustomPromptStartListener(final AiPromptFragment fragment, final String prompt) {
        this.fragment = fragment;
        this.prompt = prompt;
    }

    @Override
    public native void startChat(final int mode, final String text);
}
