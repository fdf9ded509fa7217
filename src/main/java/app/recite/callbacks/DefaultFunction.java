/*
 * A stateless Kotlin no-argument function whose invoke result comes from a native implementation.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

    public final class DefaultFunction implements Function0 {

        static {
            NativeUtil.classes3Ini0(495);
        }

        @Override
        public final native Object invoke();
    }
