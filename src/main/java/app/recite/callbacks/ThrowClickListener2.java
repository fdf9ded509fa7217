/*
 * A second click handler for ReciteHomeFragment. It keeps only the fragment and passes each
 * clicked view to a native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

    public final class ThrowClickListener2 implements View.OnClickListener {

        static {
            NativeUtil.classes3Ini0(192);
        }

        public final ReciteHomeFragment activity;

        public ThrowClickListener2(ReciteHomeFragment activity) {
            this.activity = activity;
        }

        @Override
        public final native void onClick(View v);
    }
