/*
 * A further click handler for ReciteLearningActivity that holds only the activity and passes each
 * clicked view to a native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

    public final class ReciteLearningClickListener3 implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(217);
        }

        /**
         * Fixed at construction, so the listener keeps the activity reachable while it is
         * registered.
         */
        public final ReciteLearningActivity activity;

        public ReciteLearningClickListener3(ReciteLearningActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View v);
    }
