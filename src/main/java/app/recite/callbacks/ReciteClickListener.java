/*
 * Routes click events from a view to a native onClick. That handler works on the ReciteWebFragment
 * captured at construction, which is stored in a field named activity.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

    public final class ReciteClickListener implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(572);
        }

        public final ReciteWebFragment activity;

        public ReciteClickListener(ReciteWebFragment activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View v);
    }
