/*
 * Forwards clicks to a native onClick that acts on the ReciteHomeFragment captured at
 * construction, which is kept in a field named activity.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

    public final class ThrowClickListener implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(213);
        }

        public final ReciteHomeFragment activity;

        public ThrowClickListener(ReciteHomeFragment activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View v);
    }
