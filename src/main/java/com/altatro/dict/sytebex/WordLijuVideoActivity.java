/*
 * Shows a word's example sentence videos through SytebexVideoActivity in a non-fullscreen window
 * with the DEFAULT play mode. The launcher starts it with a word and an optional explanation as
 * intent extras. loadDataModels reads these back, trims them and builds a single data model, or an
 * empty list when the word is missing or blank.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.R;

import app.callback.StringDecoder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WordLijuVideoActivity extends SytebexVideoActivity {

    /**
     * Key for the word extra; loadDataModels returns no models when that extra is missing or
     * blank.
     */
    @NotNull
    private static final String EXTRA_WORD_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @NotNull
    private static final String EXTRA_EXP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @NotNull
    public static final Launcher companion = new Launcher(null);

    @Override
    protected int getTitleResId() {
        return R.string.sytebex_word_liju_title;
    }

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    @Override
    @NotNull
    protected SytebexVideoActivity.PlayMode getPlayMode() {
        return SytebexVideoActivity.PlayMode.DEFAULT;
    }

    @Override
    @NotNull
    protected List<SytebexDataModel> loadDataModels() {
        String wordExtra = getIntent().getStringExtra(EXTRA_WORD_KEY);
        String word = null;
        String exp = null;
        if (wordExtra != null) {
            word = StringsKt.trim(wordExtra).toString();
        }
        if (word == null) {
            word = "";
        }
        // An empty list is returned before the explanation extra is even read.
        if (word.length() == 0) {
            return CollectionsKt.emptyList();
        }
        String expExtra = getIntent().getStringExtra(EXTRA_EXP_KEY);
        if (expExtra != null) {
            exp = StringsKt.trim(expExtra).toString();
        }
        if (exp == null) {
            exp = "";
        }
        SytebexDataModel model = new SytebexDataModel();
        model.word = word;
        model.exp = exp;
        return CollectionsKt.listOf(model);
    }

    @JvmStatic
    public static final void start(@Nullable Context context, @Nullable String value, @Nullable String value2) {
        companion.startActivity(context, value, value2);
    }

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        public final void startActivity(@Nullable Context context, @Nullable String value, @Nullable String value2) {
            if (context == null || value == null || StringsKt.isBlank(value)) {
                return;
            }
            Intent intent = new Intent(context, WordLijuVideoActivity.class)
                    .putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), value)
                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
            Intrinsics.checkNotNullExpressionValue(intent,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Starting from a non-activity context requires a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }
}
