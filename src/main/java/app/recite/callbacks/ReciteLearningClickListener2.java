/*
 * A click listener bound to a single ReciteLearningActivity. Every click on a view it is set on
 * goes to a native onClick, which receives the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

    public final class ReciteLearningClickListener2 implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(145);
        }

        public final ReciteLearningActivity activity;

        public ReciteLearningClickListener2(ReciteLearningActivity activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View v);
    }
