/*
 * A Kotlin no-argument function tied to one DorvaZaRecommendArticleActivity. Each invoke runs
 * native code against that activity and returns the resulting Object to the caller.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaRecommendArticleActivity;

import kotlin.jvm.functions.Function0;

    public final class WordRecommendFunction implements Function0 {

        static {
            NativeUtil.classes3Ini0(182);
        }

        public final DorvaZaRecommendArticleActivity activity;

        public WordRecommendFunction(DorvaZaRecommendArticleActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native Object invoke();
    }
