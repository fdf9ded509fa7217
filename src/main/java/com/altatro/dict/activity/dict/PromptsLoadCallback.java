/*
 * Receives the PromptDataModel from a prompt load for an AiPromptFragment, with the data going to
 * onResult and a code and exception going to onFailure. The private static handlePromptsLoaded
 * takes the fragment explicitly. Because access$handlePromptsLoaded is public, code outside this
 * class can also reach it with any fragment, not only the stored one.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.callback.ResultCallback;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$initChatPromptList$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n1#2:450\n13#3:451\n9#3:452\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$initChatPromptList$1\n*L\n364#1:451\n364#1:452\n*E\n")
public final class PromptsLoadCallback implements ResultCallback<PromptDataModel> {
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(1702);
    }

    PromptsLoadCallback(final AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes the fragment straight to handlePromptsLoaded and adds no checks.
     */
    public static void access$handlePromptsLoaded(final AiPromptFragment fragment) {
        handlePromptsLoaded(fragment);
    }

    @Override
    public native void onResult(final PromptDataModel promptDataModel);

    @Override
    public native void onFailure(final int code, final Exception ex);

    private static final native void handlePromptsLoaded(final AiPromptFragment fragment);
}
