/*
 * Span rule for the grid of the AI prompt screen, built around the AiPromptFragment whose items it
 * sizes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$onViewCreated$1\n+ 2 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n20#2:450\n16#2:451\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$onViewCreated$1\n*L\n80#1:450\n80#1:451\n*E\n")
public final class PromptSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(583);
    }

    PromptSpanSizeLookup(final AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * GridLayoutManager calls this for each adapter position during layout. A result equal to the
     * span count makes the item fill a whole row, while 1 gives it a single column.
     */
    @Override
    public native int getSpanSize(final int position);
}
