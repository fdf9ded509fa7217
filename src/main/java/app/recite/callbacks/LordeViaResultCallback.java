/*
 * Receives a BooleanCallback result for a LordeViaActivity, made of a success flag and a message
 * string, and processes it in a native onResult. The activity reference is fixed at construction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.LordeViaActivity;

    public final class LordeViaResultCallback implements BooleanCallback {

        static {
            NativeUtil.classes3Ini0(138);
        }

        public final LordeViaActivity activity;

        public LordeViaResultCallback(LordeViaActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onResult(boolean success, String msg);
    }
