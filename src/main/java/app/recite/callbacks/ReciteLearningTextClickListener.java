/*
 * A click listener that carries both a ReciteLearningActivity and one TextView. Its native onClick
 * can therefore work on that text view even when the click comes from a different view passed in
 * as v.
 */
package app.recite.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

    public final class ReciteLearningTextClickListener implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(195);
        }

        public final ReciteLearningActivity activity;
        public final TextView textView;

        public ReciteLearningTextClickListener(ReciteLearningActivity activity, TextView textView) {
            this.activity = activity;
            this.textView = textView;
        }

        @Override
        public final native void onClick(View v);
    }
