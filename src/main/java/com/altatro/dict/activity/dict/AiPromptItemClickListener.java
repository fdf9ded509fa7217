/*
 * Passes prompt item clicks from AiChatPromptAdapter to the native onClick with the item position.
 * The AiPromptFragment they act on is fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;

public final class AiPromptItemClickListener implements AiChatPromptAdapter.PromptItemClickListener {
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(22);
    }

    AiPromptItemClickListener(final AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(final int position);
}
