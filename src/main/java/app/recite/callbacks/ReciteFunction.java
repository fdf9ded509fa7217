/*
 * A Kotlin no-argument function bound to one ReciteWebFragment. Each invoke call runs native code
 * against that fragment and returns its Object result.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

    public final class ReciteFunction implements Function0 {

        static {
            NativeUtil.classes3Ini0(725);
        }

        public final ReciteWebFragment activity;

        public ReciteFunction(ReciteWebFragment activity) {
            this.activity = activity;
        }

        @Override
        public final native Object invoke();
    }
