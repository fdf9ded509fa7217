/*
 * AI chat activity built on BaseDictActivity, whose createDelegate returns a non-null
 * AiPromptFragment; attachChatMenu and onCreate are native, and ChatMenuProvider takes this
 * activity for its menu.
 */
package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

import androidx.annotation.NonNull;

import app.dict.listeners.BaseDictActivity;

public final class TransAIChatActivity extends BaseDictActivity {

    // Registers the native implementations of this class's methods.
    static {
        NativeUtil.classes2Ini0(620);
    }

    @Override
    @NonNull
    public native AiPromptFragment createDelegate();

    public final native void attachChatMenu();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
