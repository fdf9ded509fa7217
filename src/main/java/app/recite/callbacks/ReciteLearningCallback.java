/*
 * Receives int key actions from DpadHandler for a ReciteLearningActivity and handles each one in a
 * native onKeyAction. The activity is fixed when the callback is built.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.input.dpad.DpadHandler;
import com.altatro.recite.ui.ReciteLearningActivity;

    public final class ReciteLearningCallback implements DpadHandler.IntCallback {

        static {
            NativeUtil.classes3Ini0(191);
        }

        public final ReciteLearningActivity activity;

        public ReciteLearningCallback(ReciteLearningActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onKeyAction(int value);

    }
