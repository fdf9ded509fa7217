/*
 * Pairs a float score with an array of VoiceEvaluationResult.Word, using the Kotlin
 * default-argument constructor pattern. The accessors are native.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import nullness.NonNull;

import kotlin.jvm.internal.Intrinsics;
import runtime.DefaultConstructorMarker;

import app.callback.StringDecoder;

public final class LocalVoiceEvaluationResult {
    @NonNull
    private VoiceEvaluationResult.Word[] words;
    private float score;

    static {
        NativeUtil.classes3Ini0(746);
    }

    native public float getScore();

    native public void setScore(float score);

    @NonNull
    native public VoiceEvaluationResult.Word[] getWords();

    native public void setWords(VoiceEvaluationResult.Word[] words);

    public LocalVoiceEvaluationResult(float score, @NonNull VoiceEvaluationResult.Word[] words) {
        // Rejects a null words array with the Kotlin null-check exception before either field is
        // set.
        Intrinsics.checkNotNullParameter(words, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.score = score;
        this.words = words;
    }

    // bit 0 and bit 1 of mask select the default score and the default empty word list
    public LocalVoiceEvaluationResult(float score, VoiceEvaluationResult.Word[] words, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 gives a score of 0.0 and an empty word array whatever was passed in.
        // Mask 2 keeps the given score but still replaces the words.
        this((mask & 1) != 0 ? 0.0F : score, (mask & 2) != 0 ? new VoiceEvaluationResult.Word[0] : words);
    }

    public LocalVoiceEvaluationResult() {
        // The null words never reach the null check, because mask 3 replaces them. The result is a
        // score of 0.0 with a zero-length array.
        this(0.0F, (VoiceEvaluationResult.Word[])null, 3, (DefaultConstructorMarker)null);
    }
}
