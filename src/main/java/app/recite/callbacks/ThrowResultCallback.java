/*
 * Handles a BooleanCallback result for ReciteHomeFragment, made of a success flag and a message,
 * in a native onResult. That handler also has a boolean flag that was chosen when the callback was
 * built.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ReciteHomeFragment;

    public final class ThrowResultCallback implements BooleanCallback {

        static {
            NativeUtil.classes3Ini0(186);
        }

        public final ReciteHomeFragment activity;
        public final boolean flag;

        public ThrowResultCallback(ReciteHomeFragment activity, boolean flag) {
            this.activity = activity;
            this.flag = flag;
        }

        @Override
        public final native void onResult(boolean success, String msg);
    }
